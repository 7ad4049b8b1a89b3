/*
 * Fetches the category list from the app's API and shows it, and a tapped category opens
 * CategoryListFragment over this one. Loading is a chain: onCreateView checks the network,
 * getCategories asks JsonUtils for the answer and fills mListItem in the callback, and only then
 * is CategoryAdapter attached. The chosen category reaches the next screen through the statics
 * Constant.CATEGORY_ID and CATEGORY_TITLE, which showCategory writes before the transaction. The
 * host activity has to be MainActivity, since onResume casts to it.
 */
package com.example.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellatro.movieflix.MainActivity;
import com.vellatro.movieflix.R;
import com.example.item.ItemCategory;
import com.example.util.Constant;
import com.example.util.JsonUtils;
import com.example.util.SpacesItemDecoration;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryFragment extends Fragment {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    /**
     * The list is kept on the fragment, so it outlives a recreated view, and the parse step clears
     * it before refilling.
     */
    private ArrayList<ItemCategory> mListItem = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_categories, container, false);
        progressBar = rootView.findViewById(R.id.progressBar);
        recyclerView = rootView.findViewById(R.id.rv_video);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This adds five pixels around every row, so two neighbouring rows end up ten apart.
        recyclerView.addItemDecoration(new SpacesItemDecoration(5));

        // When offline, no request is made and the list stays empty with no adapter attached.
        if (JsonUtils.isNetworkAvailable(requireActivity())) {
            getCategories(Constant.API_URL + "?cat_list");
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) requireActivity()).setToolbarTitle(getString(R.string.menu_category));
    }

    private void getCategories(String url) {
        JsonUtils.getAnswer(url, progressBar, new JsonUtils.AnswerListener() {
            @Override
            public void onAnswer(JSONObject answer) throws JSONException {
                // A missing key or field throws JSONException, which JsonUtils catches and turns
                // into the no-data toast.
                JSONArray jsonArray = answer.getJSONArray("ALL_IN_ONE_VIDEO");
                // Clearing first means a second answer, for example after the view is recreated,
                // replaces the rows rather than doubling them.
                mListItem.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject objJson = jsonArray.getJSONObject(i);
                    ItemCategory objItem = new ItemCategory();
                    objItem.setCategoryId(objJson.getString("cat_id"));
                    objItem.setCategoryName(objJson.getString("category_name"));
                    objItem.setCategoryImage(objJson.getString("category_image"));
                    mListItem.add(objItem);
                }
                // A new adapter is attached only after the list is filled, so it never sees a
                // half-built list.
                recyclerView.setAdapter(new CategoryAdapter());
            }
        });
    }

    private void showCategory(ItemCategory category) {
        Constant.CATEGORY_ID = category.getCategoryId();
        Constant.CATEGORY_TITLE = category.getCategoryName();

        Fragment mFragment = new CategoryListFragment();
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // The fragment is hidden rather than replaced, so it keeps its view and rows for the
        // return.
        fragmentTransaction.hide(CategoryFragment.this);
        fragmentTransaction.add(R.id.Container, mFragment, Constant.CATEGORY_TITLE);
        // The back-stack entry makes Back undo the whole transaction: the list fragment goes and
        // this one shows again.
        fragmentTransaction.addToBackStack(Constant.CATEGORY_TITLE);
        fragmentTransaction.commit();
    }

    /**
     * As an inner class, the adapter reads the fragment's mListItem directly; its views are looked
     * up on each bind because the holder keeps no references.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_cat_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ItemCategory category = mListItem.get(position);
            ((TextView) holder.itemView.findViewById(R.id.text)).setText(category.getCategoryName());
            Picasso.get()
                    .load(category.getCategoryImage())
                    .error(R.drawable.placeholder)
                    .into((ImageView) holder.itemView.findViewById(R.id.image));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCategory(category);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mListItem.size();
        }
    }
}

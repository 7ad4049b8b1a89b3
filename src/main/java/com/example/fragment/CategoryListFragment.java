/*
 * Fetches one category's content from API_URL, using cat_id set to CATEGORY_ID, and shows it in a
 * ViewPager with a MOVIES page and a TV SHOWS page. Gson maps the response's ALL_IN_ONE_VIDEO
 * object to a SearchResponseDto, and the tabs list sets both the pager's page count and its
 * titles. The request goes on the application's shared queue, tagged with the fragment and
 * cancelled when the view is destroyed. searchResponse and tabs outlive the view, so an earlier
 * result is shown right away while a new request refreshes it.
 */
package com.example.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.vellatro.movieflix.MainActivity;
import com.vellatro.movieflix.MyApplication;
import com.vellatro.movieflix.R;
import com.example.fragment.categoryfragment.CategoryMovieFragment;
import com.example.fragment.categoryfragment.CategorySeasonFragment;
import com.example.item.SearchResponseDto;
import com.example.util.Constant;
import com.example.util.JsonUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryListFragment extends Fragment {

    private View rootView;
    private ProgressBar progressBar;
    private ViewPager vpResponse;
    private LinearLayout tvNoRecordFound;
    private SearchResponseDto searchResponse;
    /**
     * Starts empty, so the pager has no pages until a response is parsed. Its order is the order
     * of the pages.
     */
    private ArrayList<String> tabs = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_category, container, false);
        ((MainActivity) requireActivity()).setToolbarTitle(Constant.CATEGORY_TITLE);
        progressBar = rootView.findViewById(R.id.progressBar);
        tvNoRecordFound = rootView.findViewById(R.id.tvNoRecordFound);

        // When the view is recreated and a result already exists, the result is shown immediately.
        // The fetch below still runs and rebuilds the pager.
        if (searchResponse != null)
            initGui();

        if (JsonUtils.isNetworkAvailable(requireActivity())) {
            getCatList(Constant.API_URL + "?cat_id=" + Constant.CATEGORY_ID);
        }
        return rootView;
    }

    private void initGui() {
        vpResponse = rootView.findViewById(R.id.vpResponse);
        // The old adapter is detached and the pager redrawn before a new adapter is set, so the
        // pages are rebuilt from the current searchResponse.
        vpResponse.setAdapter(null);
        vpResponse.invalidate();
        // Uses the child fragment manager, so the page fragments belong to this fragment rather
        // than to the activity.
        ResponsePagerAdapter adapterViewPager = new ResponsePagerAdapter(getChildFragmentManager());
        vpResponse.setAdapter(adapterViewPager);
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    private void handleResponse(String response) {
        try {
            JSONObject mainJson = new JSONObject(response);
            JSONObject mainDataJson = mainJson.getJSONObject("ALL_IN_ONE_VIDEO");
            searchResponse = new Gson().fromJson(mainDataJson.toString(), SearchResponseDto.class);
            if (searchResponse != null) {
                tvNoRecordFound.setVisibility(View.GONE);
                // The two tabs are rebuilt on every successful parse. Clearing first prevents
                // duplicate tabs.
                tabs.clear();
                tabs.add("MOVIES");
                tabs.add("TV SHOWS");

                initGui();
            } else {
                vpResponse.setAdapter(null);
                tabs.clear();
                tvNoRecordFound.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            // On malformed JSON the no-record view is shown, and any pager already displayed is
            // left as it is.
            e.printStackTrace();
            tvNoRecordFound.setVisibility(View.VISIBLE);
        }
    }

    private void getCatList(String url) {
        // Uses the application-wide queue, which keeps running after this fragment cancels its own
        // requests.
        RequestQueue mRequestQueue = MyApplication.getInstance().getRequestQueue();
        progressBar.setVisibility(View.VISIBLE);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(VolleyLog.TAG, response);
                // The progress bar is hidden whether or not the body is empty.
                progressBar.setVisibility(View.GONE);
                if (response != null && response.length() != 0) {
                    handleResponse(response);
                } else {
                    showToast(getString(R.string.no_data));
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                VolleyLog.d(VolleyLog.TAG, "Error: " + error.getMessage());
                showToast(getString(R.string.no_data));
            }
        });

        // Adding request to request queue
        strReq.setTag(this);
        mRequestQueue.add(strReq);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels only the requests tagged with this fragment. The shared queue itself is not
        // stopped.
        MyApplication.getInstance().getRequestQueue().cancelAll(this);
    }

    public class ResponsePagerAdapter extends FragmentStatePagerAdapter {

        public ResponsePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Picks a page by its tab label, and any unknown label falls back to the movies page.
            // FragmentStatePagerAdapter calls this only when a page's fragment has to be created.
            switch (tabs.get(position)) {
                case "MOVIES":
                    return CategoryMovieFragment.newInstance(searchResponse.getMovies());
                case "TV SHOWS":
                    return CategorySeasonFragment.newInstance(searchResponse.getSeasons());
                default:
                    return CategoryMovieFragment.newInstance(searchResponse.getMovies());
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }
    }
}

/*
 * Shows a list of ItemLatest videos as rows of title and image, with an optional progress row
 * after the last item while more are loading. The list passed in is read directly, and the caller
 * calls addLoadingFooter and removeLoadingFooter around each load. The footer lives only in the
 * isLoadingAdded flag and never in dataList. Tapping a row hands the video's URL to whichever app
 * handles ACTION_VIEW.
 */
package com.example.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellatro.movieflix.R;
import com.example.item.ItemLatest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AllVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_ITEM = 0;
    private static final int VIEW_PROG = 1;

    private ArrayList<ItemLatest> dataList;
    private Context mContext;
    private boolean isLoadingAdded = false;

    public AllVideoAdapter(Context context, ArrayList<ItemLatest> dataList) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Progress rows hold only the progress layout, so an anonymous holder with no fields is
        // enough.
        if (viewType == VIEW_PROG) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_progress, parent, false)) {
            };
        }
        return new ItemRowHolder(inflater.inflate(R.layout.row_all_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The footer holder has nothing to bind, and dataList has no entry at its position.
        if (!(viewHolder instanceof ItemRowHolder)) {
            return;
        }
        ItemRowHolder holder = (ItemRowHolder) viewHolder;
        final ItemLatest singleItem = dataList.get(position);
        holder.text.setText(singleItem.getLatestVideoName());
        if (singleItem.getLatestVideoImgBig() != null) {
            Picasso.get()
                    .load(singleItem.getLatestVideoImgBig())
                    .error(R.drawable.placeholder)
                    .into(holder.image);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(singleItem.getLatestVideoUrl())));
            }
        });
    }

    @Override
    public int getItemCount() {
        // With 20 items and the footer on, this returns 21, and position 20 is the footer.
        return dataList.size() + (isLoadingAdded ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Position dataList.size() exists only while the footer is counted, so every smaller
        // position maps to a real item.
        return position == dataList.size() ? VIEW_PROG : VIEW_ITEM;
    }

    public void addLoadingFooter() {
        // The flag is set before the notification, so the count that RecyclerView reads back
        // already includes the footer.
        isLoadingAdded = true;
        notifyItemInserted(dataList.size());
    }

    public void removeLoadingFooter() {
        // Call this before appending the next page to the list, so that dataList.size() is still
        // the footer's position.
        isLoadingAdded = false;
        notifyItemRemoved(dataList.size());
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        private TextView text;

        private ItemRowHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            text = itemView.findViewById(R.id.text);
        }
    }
}

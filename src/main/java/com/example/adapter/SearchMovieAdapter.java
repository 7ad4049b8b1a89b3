/*
 * Lists MovieDto search results as rows of title and image, and opens the details screen for a
 * tapped one. Results are appended with addAll, which redraws the whole list, and the list passed
 * in is the one the adapter reads and grows. A tap passes the chosen id through the static
 * Constant.LATEST_ID rather than through the Intent, and ActivityVideoDetails reads it when it
 * builds its request.
 */
package com.example.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellatro.movieflix.ActivityVideoDetails;
import com.vellatro.movieflix.R;
import com.example.item.MovieDto;
import com.example.util.Constant;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SearchMovieAdapter extends RecyclerView.Adapter<SearchMovieAdapter.ItemRowHolder> {

    private ArrayList<MovieDto> dataList;
    private Context mContext;

    public SearchMovieAdapter(Context context, ArrayList<MovieDto> dataList) {
        this.dataList = dataList;
        this.mContext = context;
    }

    public void addAll(List<MovieDto> items) {
        // Items only accumulate here, and nothing in this class clears them.
        dataList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_movie, viewGroup, false);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int i) {
        final MovieDto singleItem = dataList.get(i);

        holder.text.setText(singleItem.getVideo_title());
        // Without a thumbnail the image load is skipped rather than sent with a null path.
        if (singleItem.getVideo_thumbnail_b() != null) {
            Picasso.get()
                    .load(singleItem.getVideo_thumbnail_b())
                    .error(R.drawable.placeholder)
                    .into(holder.image);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is set before startActivity, since the details screen reads the static when
                // it is created.
                Constant.LATEST_ID = singleItem.getId();
                mContext.startActivity(new Intent(mContext, ActivityVideoDetails.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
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

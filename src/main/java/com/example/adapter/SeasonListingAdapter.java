/*
 * Shows seasons as cards with a name, genre, season number and image. Tapping a card opens
 * SeasonDetailActivity and passes the season's id under the key "SeasonID". The adapter works on
 * the caller's list, and addAll appends to it and then redraws everything.
 */
package com.example.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.vellatro.movieflix.R;
import com.vellatro.movieflix.SeasonDetailActivity;
import com.example.item.SeasonDto;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SeasonListingAdapter extends RecyclerView.Adapter<SeasonListingAdapter.ItemRowHolder> {

    private ArrayList<SeasonDto> dataList;
    private Context mContext;

    public SeasonListingAdapter(Context context, ArrayList<SeasonDto> dataList) {
        // Keeps the caller's list by reference. getItemCount copes with null, but addAll and
        // onBindViewHolder do not.
        this.dataList = dataList;
        this.mContext = context;
    }

    public void addAll(List<SeasonDto> items) {
        dataList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_season_listing, viewGroup, false);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int i) {
        final SeasonDto singleItem = dataList.get(i);

        holder.text.setText(singleItem.getSeason_name());
        holder.txt_cat_name.setText(singleItem.getGenre());
        holder.textSeasonNumber.setText(singleItem.getSeason_number());

        if (singleItem.getImage() != null) {
            Picasso.get()
                    .load(singleItem.getImage())
                    .error(R.drawable.placeholder)
                    .into(holder.image);
        }

        // A new listener replaces the old one on each bind. It captures the item being bound now,
        // so a recycled card opens the season it currently shows.
        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String seasonID = singleItem.getSeason_id();

                Intent intent_single = new Intent(mContext, SeasonDetailActivity.class);
                // The id travels as a String extra under "SeasonID". It is read when the click
                // happens, not when the card is bound.
                intent_single.putExtra("SeasonID", seasonID);
                mContext.startActivity(intent_single);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (null != dataList ? dataList.size() : 0);
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        private TextView text, txt_cat_name, textSeasonNumber;
        private CardView lyt_parent;

        private ItemRowHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            text = itemView.findViewById(R.id.text);
            // The clickable area is the CardView with the id rootLayout, not the whole item view.
            lyt_parent = itemView.findViewById(R.id.rootLayout);
            txt_cat_name = itemView.findViewById(R.id.text_category);
            textSeasonNumber = itemView.findViewById(R.id.textSeasonNumber);
        }
    }
}

/*
 * Shows the episodes of a season as rows of the item_episodes layout, with each row holding the
 * episode name, release date, description and a thumbnail loaded by Picasso. The adapter keeps the
 * caller's own list, and addItems appends to that same list and then redraws every row. Each
 * holder forwards taps on its row to the listener set through SetOnItemClickListener, passing the
 * position the holder is showing.
 */
package com.example.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellatro.movieflix.R;
import com.example.item.EpisodeDto;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SeasonEpisodesAdapter extends RecyclerView.Adapter<SeasonEpisodesAdapter.EpisodeViewHolder> {

    private OnItemClickListener mItemClickListener;
    private ArrayList<EpisodeDto> items = new ArrayList<>();
    private Context context;

    public SeasonEpisodesAdapter(Context context, ArrayList<EpisodeDto> items) {
        // Stable ids must be switched on before the adapter gets an observer, because RecyclerView
        // throws once one is attached. Since getItemId returns the position, an id belongs to a
        // row slot and not to a particular episode.
        setHasStableIds(true);
        this.context = context;
        // Keeps a reference to the caller's list and replaces the empty default. Changes through
        // addItems therefore show up in the caller's list as well, and a null list makes
        // getItemCount throw.
        this.items = items;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only hands a recycled holder to the
        // same position. Every other row gets its own holder from onCreateViewHolder.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public EpisodeDto getItem(int position) {
        return items.get(position);
    }

    public void addItems(ArrayList<EpisodeDto> episodes) {
        items.addAll(episodes);
        // Redraws every row, not just the newly appended range.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_episodes, parent, false);
        return new EpisodeViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        EpisodeDto dataDto = items.get(position);

        // Any exception thrown while binding is only printed. The row is left with whatever fields
        // were set before the failure.
        try {
            holder.tvEpisodeName.setText(dataDto.getEpisode_name());
            holder.tvReleaseDate.setText(dataDto.getRelease_date());
            holder.tvEpisodeDescription.setText(dataDto.getDescription());

            // When there is no image, Picasso is not called and the thumbnail keeps whatever the
            // view already shows.
            if (dataDto.getImage() != null) {
                Picasso.get()
                        .load(dataDto.getImage())
                        .error(R.drawable.placeholder)
                        .into(holder.ivContentThumb);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvEpisodeName, tvReleaseDate, tvEpisodeDescription;
        public ImageView ivContentThumb, ivWatched;

        private Context context;

        public EpisodeViewHolder(Context context, View v) {
            super(v);
            this.context = context;
            tvEpisodeName = v.findViewById(R.id.tvEpisodeTitle);
            tvReleaseDate = v.findViewById(R.id.tvReleaseDate);
            tvEpisodeDescription = v.findViewById(R.id.tvEpisodeDescription);
            ivContentThumb = v.findViewById(R.id.ivContentThumb);

            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener registered, taps are ignored.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getPosition());
            }
        }
    }
}

package com.vellatro.movieflix;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Calls onScrolledToEnd() each time a scroll brings the last item of the list into view. */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public static String TAG = EndlessRecyclerOnScrollListener.class.getSimpleName();

    private final LinearLayoutManager layoutManager;
    private boolean atEnd = false;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx == 0 && dy == 0) {
            return; // a layout pass, not a scroll
        }
        boolean end = layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1;
        if (end && !atEnd) {
            onScrolledToEnd();
        }
        atEnd = end;
    }

    public abstract void onScrolledToEnd();
}

package com.zalveren.reader.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter that loads its items page by page. Subclasses show a loading row at the end while
 * isFinished() is false and call renew() whenever that row is bound, which asks onRenewing for
 * the next page. The presenters make those requests with callApiOnlyOnce, so a row bound again
 * replaces the request still running instead of adding one.
 */
public abstract class PagingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean isFinished;

    public PagingAdapter(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public boolean isFinished() {
        return isFinished;
    }

    /**
     * Does nothing once every page is loaded.
     */
    public void renew() {
        if (!isFinished) {
            onRenewing();
        }
    }

    /**
     * Requests the next page.
     */
    public abstract void onRenewing();

    /**
     * Called after a page has been added to the list; isFinished tells whether it was the last.
     * The list is redrawn, dropping the loading row once finished.
     */
    public void resetLoadingStatus(boolean isFinished) {
        this.isFinished = isFinished;
        notifyDataSetChanged();
    }
}

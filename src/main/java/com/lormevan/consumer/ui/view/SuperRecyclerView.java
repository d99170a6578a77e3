/*
 * A RecyclerView that loads pages of items when the user scrolls to the bottom. enablePagination
 * needs an adapter that extends BaseHeaderFooterAdapter and turns on the progress footer and the
 * page limit. onScrolled then calls loadNextPage when the last item is visible, and that asks the
 * listener for the next page until the limit is reached. The caller must call finishLoading after
 * each page arrives, or no further page is requested. A single scroll listener is kept in place of
 * the usual list and fed from the two scroll callbacks.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

import unnamed.BaseHeaderFooterAdapter;
import unnamed.ItemActionListener;

public class SuperRecyclerView extends RecyclerView {

    /**
     * Holds only the most recently added listener.
     */
    private OnScrollListener scrollListener;
    private ItemActionListener paginationListener;
    private Adapter paginationAdapter;
    private int nextPage = 0;
    /**
     * True from a page request until finishLoading, which blocks repeat requests during further
     * scroll events.
     */
    private boolean loading;
    private boolean paginationEnabled;

    public SuperRecyclerView(Context context) {
        super(context);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (null != scrollListener) {
            scrollListener.onScrollStateChanged(SuperRecyclerView.this, state);
        }
    }

    @Override public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (null != scrollListener)
            scrollListener.onScrolled(SuperRecyclerView.this, dx, dy);

        if (paginationEnabled) {
            // A header row counts as one item, so with a header there must be more than one item
            // before loading can start.
            int startAt =
                    ((BaseHeaderFooterAdapter) paginationAdapter).hasHeader() ? 1 : 0;

            int visibleItemCount = getLayoutManager().getChildCount();
            int totalItemCount = getLayoutManager().getItemCount();
            // Math.max turns NO_POSITION (-1), as when there is no child, into 0.
            int pastVisibleItems = Math.max(0, getChildAdapterPosition(getChildAt(0)));

            if (!loading && totalItemCount > startAt) {
                // Example: 20 items, 6 children laid out and the first at position 14 gives 6 + 14
                // = 20, which reaches the total and loads.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    loadNextPage();
                }
            }
        }
    }

    @Override
    public void setAdapter(final Adapter adapter) {
        super.setAdapter(adapter);
        // The adapter is remembered so that pagination can cast it and drive its progress footer.
        paginationAdapter = adapter;
    }

    @Override
    public void swapAdapter(final Adapter adapter, final boolean removeAndRecycleExistingViews) {
        super.swapAdapter(adapter, removeAndRecycleExistingViews);
        paginationAdapter = adapter;
    }

    @Override public void addOnScrollListener(final OnScrollListener l) {
        // super is not called, so the listener is not in RecyclerView's own list and gets its
        // events only from the two overrides above.
        scrollListener = l;
    }

    public void enablePagination(int totalItems, int currentPage, ItemActionListener listener) {
        if (!(paginationAdapter instanceof BaseHeaderFooterAdapter)) {
            throw new IllegalArgumentException("RecyclerView should have an instance of SuperRecyclerAdapter when enabling pagination");
        }

        paginationEnabled = true;
        // currentPage must not be 0. Example: 45 items with 20 per page gives 45 / 20 + 1 = 3,
        // stored as the adapter's grid span and used as the limit in loadNextPage.
        int nextPage = (totalItems / currentPage) + 1;
        BaseHeaderFooterAdapter ref = ((BaseHeaderFooterAdapter) paginationAdapter);
        ref.showProgress();
        ref.setGridSpan(nextPage);
        ref.setRecyclerView(this);
        this.paginationListener = listener;
        loading = false;
        // Page counting restarts, so the first loadNextPage requests page 1.
        this.nextPage = 0;
    }

    public void disablePagination() {
        if (null != paginationListener) paginationListener.onDismiss();
        paginationListener = null;
        nextPage = 0;
        loading = false;
        paginationEnabled = false;
        // This cast throws if the adapter is not a BaseHeaderFooterAdapter.
        final BaseHeaderFooterAdapter adapter = ((BaseHeaderFooterAdapter) paginationAdapter);
        adapter.hideProgress();
        adapter.setGridSpan(0);
        adapter.setRecyclerView((SuperRecyclerView) null);
    }

    private void loadNextPage() {
        if (!(paginationAdapter instanceof BaseHeaderFooterAdapter) || null == paginationListener)
            return;

        final BaseHeaderFooterAdapter adapter = (BaseHeaderFooterAdapter) paginationAdapter;
        nextPage++;
        // With a limit of 3, pages 1 and 2 are requested, and the third call turns pagination off
        // and calls onDismiss.
        if (nextPage < adapter.getGridSpan()) {
            paginationListener.onItemSelected(nextPage);
            loading = true;
        } else {
            paginationEnabled = false;
            paginationListener.onDismiss();
            // Hiding the footer is posted, so the adapter is not changed while the scroll callback
            // is still running.
            post(new Runnable() {
                @Override public void run() {
                    adapter.hideProgress();
                }
            });
        }
    }

    public void finishLoading() {
        loading = false;
    }

    public int getNextPageIndex() {
        return nextPage;
    }
}

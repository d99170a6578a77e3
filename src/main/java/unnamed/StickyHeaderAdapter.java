package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Internal adapter interface used for sticky headers.
 *
 * @param <T> a subclass of {@link android.support.v7.widget.RecyclerView.ViewHolder}
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    /**
     * Return the header id for the item at <code>position</code>. Headers are drawn only for ids
     * greater than 0.
     */
    int getHeaderId(int position);

    /**
     * Create a new header view holder.
     *
     * @param parent the recycler view
     * @return a new view holder of the sticky header
     */
    T createHeaderViewHolder(ViewGroup parent);

    /**
     * Bind data to a sticky header view.
     *
     * @param holder   view holder to bind
     * @param position position in the data set
     */
    void bindHeaderViewHolder(T holder, int position);
}

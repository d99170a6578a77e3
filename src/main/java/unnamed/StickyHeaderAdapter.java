package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Internal adapter interface used for sticky headers.
 *
 * @param <T> a subclass of {@link androidx.recyclerview.widget.RecyclerView.ViewHolder}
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
    T createViewHolder(ViewGroup parent);

    /**
     * Bind data to a sticky header view.
     *
     * @param holder   view holder to bind
     * @param position position in the data set
     */
    void onBindHeaderViewHolder(T holder, int position);
}

/*
 * RecyclerView view holder that keeps its item as the concrete filter item view type, so callers
 * reach it through getView without casting.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.search_v2.presentation.ui.view.filter.SearchFilterSelectiveVerticalItemView;

import kotlin.jvm.internal.Intrinsics;

public final class SelectiveVerticalViewHolder extends RecyclerView.ViewHolder {
    /**
     * Hides the inherited itemView field, which has type View, with a field of the narrower item
     * view type that refers to the same object.
     */
    public final SearchFilterSelectiveVerticalItemView itemView;

    public SelectiveVerticalViewHolder(SearchFilterSelectiveVerticalItemView view) {
        super(view);
        // Runs after super(view), because Java requires the super call to come first, so a null
        // view is rejected only after the super constructor has received it.
        Intrinsics.checkNotNullParameter(view, "view");
        this.itemView = view;
    }

    public final SearchFilterSelectiveVerticalItemView getView() {
        return this.itemView;
    }
}

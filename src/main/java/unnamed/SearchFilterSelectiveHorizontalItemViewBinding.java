/*
 * Holds the four views of one filter chip, found once under the root when the binding is built.
 * Nothing here inflates the layout, so callers pass a view already made from it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** Binding of layout search_selective_horizontal_item_view: one selectable filter chip. */
public class SearchFilterSelectiveHorizontalItemViewBinding extends ViewDataBinding {

    public final OyoConstraintLayout rootContainer;
    public final OyoTextView filterItemName;
    public final TextView filterItemCount;
    public final SimpleIconView icon;

    public SearchFilterSelectiveHorizontalItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rootContainer = root.findViewById(R.id.root_container);
        // Null if the layout has no view with this id.
        this.filterItemName = root.findViewById(R.id.filter_item_name);
        this.filterItemCount = root.findViewById(R.id.filter_item_count);
        this.icon = root.findViewById(R.id.icon);
    }

    /**
     * Only the first root is used; an empty array throws ArrayIndexOutOfBoundsException.
     */
    public SearchFilterSelectiveHorizontalItemViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }
}

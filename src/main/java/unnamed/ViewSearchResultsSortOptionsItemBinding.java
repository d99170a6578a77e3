/*
 * Gives a sort-option row typed access to its container, divider, icon and text views. inflate
 * creates the row unattached and adds it to the parent only on request. It then builds the binding
 * directly with the default component, so no layout-to-binding lookup is involved.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.SimpleIconView;

public class ViewSearchResultsSortOptionsItemBinding extends ViewDataBinding {

    public final View container;
    public final View divider;
    public final SimpleIconView icon;
    public final TextView sortOptionItemText;

    public ViewSearchResultsSortOptionsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup happens once here, and an absent id leaves that field null.
        this.container = root.findViewById(R.id.container);
        this.divider = root.findViewById(R.id.divider);
        this.icon = root.findViewById(R.id.icon);
        this.sortOptionItemText = root.findViewById(R.id.sort_option_item_text);
    }

    public static ViewSearchResultsSortOptionsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attachment to the check below, where a null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.view_search_results_sort_options_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The default component may be null if none was ever set on DataBindingUtil.
        return new ViewSearchResultsSortOptionsItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}

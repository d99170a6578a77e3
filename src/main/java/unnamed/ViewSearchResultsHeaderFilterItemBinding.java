/*
 * Gives typed access to the filter-item layout's filter_name view. Its inflate builds the view
 * tree itself and then constructs the binding directly, so it does not go through
 * DataBindingUtil's layout lookup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconTextView;

public class ViewSearchResultsHeaderFilterItemBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and null when the layout has no view with this id.
     */
    public final IconTextView filterName;

    public ViewSearchResultsHeaderFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        // The zero tells the base class that this binding observes no fields.
        super(bindingComponent, root, 0);
        this.filterName = root.findViewById(R.id.filter_name);
    }

    public static ViewSearchResultsHeaderFilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params, and addView below
        // attaches it on request. A null parent with attachToParent true fails at that addView.
        View root = inflater.inflate(R.layout.view_search_results_header_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewSearchResultsHeaderFilterItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}

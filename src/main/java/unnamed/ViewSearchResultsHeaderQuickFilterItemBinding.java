/*
 * Exposes the quick-filter item layout's icon and name views. The constructor resolves both ids
 * from the root once, and inflate and bind obtain instances through DataBindingUtil.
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

public class ViewSearchResultsHeaderQuickFilterItemBinding extends ViewDataBinding {

    /**
     * Both view fields are null when the inflated layout lacks the matching id.
     */
    public final com.lormevan.consumer.ui.view.SimpleIconView filterIcon;
    public final TextView filterName;

    public ViewSearchResultsHeaderQuickFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        // No fields are observed, so this binding only caches views.
        super(bindingComponent, root, 0);
        this.filterIcon = root.findViewById(R.id.filter_icon);
        this.filterName = root.findViewById(R.id.filter_name);
    }

    public ViewSearchResultsHeaderQuickFilterItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        // This multi-root form keeps only roots[0], and an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ViewSearchResultsHeaderQuickFilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_search_results_header_quick_filter_item, parent, attachToParent);
    }

    public static ViewSearchResultsHeaderQuickFilterItemBinding inflate(LayoutInflater inflater) {
        // Inflates detached with no parent, so layout params come from whatever container the
        // caller later adds it to.
        return inflate(inflater, null, false);
    }

    public static ViewSearchResultsHeaderQuickFilterItemBinding bind(View view) {
        // Reuses a binding already associated with the view, or else creates one from the view's
        // layout tag.
        return DataBindingUtil.bind(view);
    }
}

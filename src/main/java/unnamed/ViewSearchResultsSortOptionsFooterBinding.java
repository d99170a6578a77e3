/*
 * Binds the sort-options footer layout, which exposes no child views. The constructors only pass
 * the root to the base class, and inflate and bind go through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewSearchResultsSortOptionsFooterBinding extends ViewDataBinding {

    public ViewSearchResultsSortOptionsFooterBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public ViewSearchResultsSortOptionsFooterBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Uses roots[0] only, and an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ViewSearchResultsSortOptionsFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_search_results_sort_options_footer, parent, attachToParent);
    }

    public static ViewSearchResultsSortOptionsFooterBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the root and supplies layout params.
        return inflate(inflater, null, false);
    }

    public static ViewSearchResultsSortOptionsFooterBinding bind(View view) {
        // Returns the view's existing binding or creates one. It throws IllegalArgumentException
        // for a view not inflated from a binding layout.
        return DataBindingUtil.bind(view);
    }
}

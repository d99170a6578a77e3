/*
 * Binds the sort-option item footer layout and exposes only its root. Instances come from
 * DataBindingUtil through inflate or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewSearchResultsSortOptionsItemFooterBinding extends ViewDataBinding {

    public ViewSearchResultsSortOptionsItemFooterBinding(DataBindingComponent bindingComponent, View root) {
        // No child lookups and zero tracked fields.
        super(bindingComponent, root, 0);
    }

    public static ViewSearchResultsSortOptionsItemFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is attached to parent only when attachToParent is true and parent is non-null.
        return DataBindingUtil.inflate(inflater, R.layout.view_search_results_sort_options_item_footer, parent, attachToParent);
    }

    public static ViewSearchResultsSortOptionsItemFooterBinding inflate(LayoutInflater inflater) {
        // Yields a detached root without parent layout params.
        return inflate(inflater, null, false);
    }

    public static ViewSearchResultsSortOptionsItemFooterBinding bind(View view) {
        // Returns the existing binding on the view if there is one, or else builds one from the
        // view's layout tag.
        return DataBindingUtil.bind(view);
    }
}

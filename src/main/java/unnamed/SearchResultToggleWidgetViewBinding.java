/*
 * Data binding for the search_result_toggle_widget_view layout with no view fields and no observed
 * values, built through DataBindingUtil by inflating or by binding an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchResultToggleWidgetViewBinding extends ViewDataBinding {

    public SearchResultToggleWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public SearchResultToggleWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // A layout with several roots keeps only roots[0]; an empty array throws.
        this(bindingComponent, roots[0]);
    }

    public static SearchResultToggleWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.search_result_toggle_widget_view, parent, attachToParent);
    }

    public static SearchResultToggleWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchResultToggleWidgetViewBinding bind(View view) {
        // Reuses a binding the view already carries, otherwise the mapper builds one from the
        // view's layout tag.
        return DataBindingUtil.bind(view);
    }
}

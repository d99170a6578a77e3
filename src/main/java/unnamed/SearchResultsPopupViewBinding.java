/*
 * Data binding for the search_results_popup_view layout that exposes no views and observes no
 * values, made through DataBindingUtil by inflating or by binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchResultsPopupViewBinding extends ViewDataBinding {

    public SearchResultsPopupViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so nothing observable schedules a rebind.
        super(bindingComponent, root, 0);
    }

    public SearchResultsPopupViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static SearchResultsPopupViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.search_results_popup_view, parent, attachToParent);
    }

    public static SearchResultsPopupViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchResultsPopupViewBinding bind(View view) {
        // Returns the binding the view already holds, otherwise the mapper builds one from the
        // view's layout tag.
        return DataBindingUtil.bind(view);
    }
}

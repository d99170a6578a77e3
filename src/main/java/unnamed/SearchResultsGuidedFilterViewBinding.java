/*
 * Data binding for the search_results_guided_filter_view layout with no view fields and nothing
 * observed, obtained through DataBindingUtil by inflating the layout or binding a view from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchResultsGuidedFilterViewBinding extends ViewDataBinding {

    public SearchResultsGuidedFilterViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public SearchResultsGuidedFilterViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static SearchResultsGuidedFilterViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil asks the app's generated mapper for the binding of this layout id and
        // casts it through the generic return.
        return DataBindingUtil.inflate(inflater, R.layout.search_results_guided_filter_view, parent, attachToParent);
    }

    public static SearchResultsGuidedFilterViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchResultsGuidedFilterViewBinding bind(View view) {
        // Reuses a binding already set on the view, otherwise has the mapper make one from its
        // layout tag.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Data binding for the search_results_couple_mode layout with no view fields and nothing observed,
 * made through DataBindingUtil by inflating the layout or binding a view from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchResultsCoupleModeBinding extends ViewDataBinding {

    public SearchResultsCoupleModeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public SearchResultsCoupleModeBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only roots[0] is used; an empty array throws.
        this(bindingComponent, roots[0]);
    }

    public static SearchResultsCoupleModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The app's generated mapper turns this layout id into the binding, and the generic return
        // casts it to this class.
        return DataBindingUtil.inflate(inflater, R.layout.search_results_couple_mode, parent, attachToParent);
    }

    public static SearchResultsCoupleModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchResultsCoupleModeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

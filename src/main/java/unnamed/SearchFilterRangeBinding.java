/*
 * Typed binding for the search_filter_range layout with no view fields, created by inflating
 * through DataBindingUtil or by bind over an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchFilterRangeBinding extends ViewDataBinding {

    public SearchFilterRangeBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields, so nothing is rebound when data changes.
        super(bindingComponent, root, 0);
    }

    public static SearchFilterRangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.search_filter_range, parent, attachToParent);
    }

    public static SearchFilterRangeBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static SearchFilterRangeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

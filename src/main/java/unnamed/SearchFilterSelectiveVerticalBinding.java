/*
 * Typed binding for the search_filter_selective_vertical layout with no view fields, made either
 * by inflating through DataBindingUtil or by bind over a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchFilterSelectiveVerticalBinding extends ViewDataBinding {

    public SearchFilterSelectiveVerticalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static SearchFilterSelectiveVerticalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the root to parent; false only takes the parent's layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.search_filter_selective_vertical, parent, attachToParent);
    }

    public static SearchFilterSelectiveVerticalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchFilterSelectiveVerticalBinding bind(View view) {
        // The view should be the root of this layout.
        return DataBindingUtil.bind(view);
    }
}

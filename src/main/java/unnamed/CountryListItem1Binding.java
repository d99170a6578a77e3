/*
 * Data-binding class for the country_list_item1 layout, built by the inflate overloads or bind
 * through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CountryListItem1Binding extends ViewDataBinding {

    public CountryListItem1Binding(DataBindingComponent bindingComponent, View root) {
        // This binding declares zero local observable fields.
        super(bindingComponent, root, 0);
    }

    public static CountryListItem1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.country_list_item1, parent, attachToParent);
    }

    public static CountryListItem1Binding inflate(LayoutInflater inflater) {
        // Passing null as the parent leaves the inflated root detached.
        return inflate(inflater, null, false);
    }

    public static CountryListItem1Binding bind(View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return DataBindingUtil.bind(view);
    }
}

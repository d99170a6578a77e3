/*
 * Data-binding class for the country_list_item layout; the inflate overloads and bind obtain it
 * from DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CountryListItemBinding extends ViewDataBinding {

    public CountryListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The zero tells ViewDataBinding that this binding tracks no local observable fields.
        super(bindingComponent, root, 0);
    }

    public static CountryListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent controls whether the root joins parent; a non-null parent still supplies
        // its layout params.
        return DataBindingUtil.inflate(inflater, R.layout.country_list_item, parent, attachToParent);
    }

    public static CountryListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CountryListItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

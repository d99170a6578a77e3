/*
 * Data-binding class for the country_search_view layout, created through DataBindingUtil by the
 * inflate overloads or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CountrySearchViewBinding extends ViewDataBinding {

    public CountrySearchViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero: this binding tracks no local observable fields.
        super(bindingComponent, root, 0);
    }

    public static CountrySearchViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.country_search_view, parent, attachToParent);
    }

    public static CountrySearchViewBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the inflated root comes back detached for the caller
        // to place.
        return inflate(inflater, null, false);
    }

    public static CountrySearchViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

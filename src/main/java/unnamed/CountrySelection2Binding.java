/*
 * Data-binding class for the country_selection2 layout; both inflate overloads and bind go through
 * DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CountrySelection2Binding extends ViewDataBinding {

    public CountrySelection2Binding(DataBindingComponent bindingComponent, View root) {
        // Zero is the number of local observable fields the binding tracks.
        super(bindingComponent, root, 0);
    }

    public static CountrySelection2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.country_selection2, parent, attachToParent);
    }

    public static CountrySelection2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CountrySelection2Binding bind(View view) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return DataBindingUtil.bind(view);
    }
}

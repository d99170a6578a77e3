/*
 * Data-binding class for the country_language_switcher2 layout, produced by the inflate overloads
 * or by bind through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CountryLanguageSwitcher2Binding extends ViewDataBinding {

    public CountryLanguageSwitcher2Binding(DataBindingComponent bindingComponent, View root) {
        // Zero is the number of local observable fields this binding tracks.
        super(bindingComponent, root, 0);
    }

    public static CountryLanguageSwitcher2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the root is added to parent; a non-null parent still
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.country_language_switcher2, parent, attachToParent);
    }

    public static CountryLanguageSwitcher2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CountryLanguageSwitcher2Binding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Data-binding class for the country_language_switcher layout; instances come from inflate or bind
 * via DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CountryLanguageSwitcherBinding extends ViewDataBinding {

    public CountryLanguageSwitcherBinding(DataBindingComponent bindingComponent, View root) {
        // Zero is the count of local observable fields this binding tracks.
        super(bindingComponent, root, 0);
    }

    public static CountryLanguageSwitcherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.country_language_switcher, parent, attachToParent);
    }

    public static CountryLanguageSwitcherBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and takes no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static CountryLanguageSwitcherBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

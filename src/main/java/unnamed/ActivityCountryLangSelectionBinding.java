/*
 * Binds the activity_country_lang_selection layout. Inflation with or without a parent and binding
 * an existing view all go through DataBindingUtil, which returns this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityCountryLangSelectionBinding extends ViewDataBinding {

    public ActivityCountryLangSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivityCountryLangSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params; the inflated root is added to it only when
        // attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_country_lang_selection, parent, attachToParent);
    }

    public static ActivityCountryLangSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCountryLangSelectionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Binding for the fragment_wizard_settings layout. Its static inflate overloads and bind create or
 * look up the binding through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentWizardSettingsBinding extends ViewDataBinding {

    public FragmentWizardSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields are registered, so changes to observed data never mark this
        // binding dirty.
        super(bindingComponent, root, 0);
    }

    public static FragmentWizardSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_settings, parent, attachToParent);
    }

    public static FragmentWizardSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWizardSettingsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

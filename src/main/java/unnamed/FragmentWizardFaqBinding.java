/*
 * Binding for the fragment_wizard_faq layout, obtained by inflating the layout through
 * DataBindingUtil or by binding its existing root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentWizardFaqBinding extends ViewDataBinding {

    public FragmentWizardFaqBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static FragmentWizardFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_faq, parent, attachToParent);
    }

    public static FragmentWizardFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWizardFaqBinding bind(View view) {
        // Returns the binding already stored on the view if there is one; a view that was not
        // inflated from a binding layout makes DataBindingUtil throw IllegalArgumentException.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Binding for layout wizard_plans_data. inflate and bind reach it through DataBindingUtil, and it
 * tracks no observable fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class WizardPlansDataBinding extends ViewDataBinding {

    public WizardPlansDataBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of local fields that ViewDataBinding watches.
        super(bindingComponent, root, 0);
    }

    public static WizardPlansDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.wizard_plans_data, parent, attachToParent);
    }

    public static WizardPlansDataBinding inflate(LayoutInflater inflater) {
        // Passing null and false keeps the view out of any hierarchy until it is added.
        return inflate(inflater, null, false);
    }

    public static WizardPlansDataBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

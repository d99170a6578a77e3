/*
 * Data binding class for the view_wizard_benefits_widget layout, with no variables or bound views.
 * Both inflate forms create the layout through DataBindingUtil; bind wraps a view already inflated
 * from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewWizardBenefitsWidgetBinding extends ViewDataBinding {

    public ViewWizardBenefitsWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewWizardBenefitsWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_wizard_benefits_widget, parent, attachToParent);
    }

    public static ViewWizardBenefitsWidgetBinding inflate(LayoutInflater inflater) {
        // With no parent the root is neither attached nor given layout parameters from a parent,
        // so the caller adds it later.
        return inflate(inflater, null, false);
    }

    public static ViewWizardBenefitsWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

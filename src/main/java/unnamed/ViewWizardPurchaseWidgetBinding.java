/*
 * Data binding class for the view_wizard_purchase_widget layout, with no variables or bound views:
 * inflate creates it through DataBindingUtil, into a parent or alone, and bind wraps a view
 * already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewWizardPurchaseWidgetBinding extends ViewDataBinding {

    public ViewWizardPurchaseWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewWizardPurchaseWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_wizard_purchase_widget, parent, attachToParent);
    }

    public static ViewWizardPurchaseWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * DataBindingUtil.bind finds the binding from the view's layout, so the view must come from
     * view_wizard_purchase_widget for the result to be this type.
     */
    public static ViewWizardPurchaseWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

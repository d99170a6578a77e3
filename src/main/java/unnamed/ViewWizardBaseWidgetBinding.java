/*
 * Data binding class for the view_wizard_base_widget layout, declaring no variables or bound
 * views: inflate creates the layout through DataBindingUtil, optionally inside a parent, and bind
 * wraps a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewWizardBaseWidgetBinding extends ViewDataBinding {

    public ViewWizardBaseWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable local fields the binding tracks, none here.
        super(bindingComponent, root, 0);
    }

    public static ViewWizardBaseWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_wizard_base_widget, parent, attachToParent);
    }

    public static ViewWizardBaseWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewWizardBaseWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

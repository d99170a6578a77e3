/*
 * Binding for layout wizard_free_stay_widget_view. Both constructors end in the single-root one,
 * which registers no observed fields, and the static methods obtain instances through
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

public class WizardFreeStayWidgetViewBinding extends ViewDataBinding {

    public WizardFreeStayWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public WizardFreeStayWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only roots[0] is used, so an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static WizardFreeStayWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.wizard_free_stay_widget_view, parent, attachToParent);
    }

    public static WizardFreeStayWidgetViewBinding inflate(LayoutInflater inflater) {
        // Returns the view unattached, with no parent layout parameters applied.
        return inflate(inflater, null, false);
    }

    public static WizardFreeStayWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Binding for layout wizard_tab_view. It is built with DataBindingUtil, either by inflating the
 * layout or by wrapping an existing tab view, and it watches no fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class WizardTabViewBinding extends ViewDataBinding {

    public WizardTabViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static WizardTabViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is added to the parent and the binding is still
        // returned.
        return DataBindingUtil.inflate(inflater, R.layout.wizard_tab_view, parent, attachToParent);
    }

    public static WizardTabViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WizardTabViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Binding for the plugin_filter_dialog_corporate layout, obtained from one of the inflate methods
 * or from bind. It adds no fields of its own beyond what ViewDataBinding holds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PluginFilterDialogCorporateBinding extends ViewDataBinding {

    public PluginFilterDialogCorporateBinding(DataBindingComponent bindingComponent, View root) {
        // No observable local fields, so the count passed up is 0.
        super(bindingComponent, root, 0);
    }

    public static PluginFilterDialogCorporateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil finds the binding by layout id, and the result is cast to this class.
        return DataBindingUtil.inflate(inflater, R.layout.plugin_filter_dialog_corporate, parent, attachToParent);
    }

    public static PluginFilterDialogCorporateBinding inflate(LayoutInflater inflater) {
        // Shortcut that inflates without a parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    public static PluginFilterDialogCorporateBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

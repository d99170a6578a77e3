/*
 * Data binding for the modify_payment_container layout: inflate builds the views and the binding
 * through DataBindingUtil, and bind hands back the binding for a view inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ModifyPaymentContainerBinding extends ViewDataBinding {

    public ModifyPaymentContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so the binding observes nothing.
        super(bindingComponent, root, 0);
    }

    public static ModifyPaymentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.modify_payment_container, parent, attachToParent);
    }

    public static ModifyPaymentContainerBinding inflate(LayoutInflater inflater) {
        // No parent: the root stays detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ModifyPaymentContainerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Binding for the fragment_payment_options_dialog layout. The factories delegate to
 * DataBindingUtil and return the binding, which exposes no views of its own.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentPaymentOptionsDialogBinding extends ViewDataBinding {

    public FragmentPaymentOptionsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are registered.
        super(bindingComponent, root, 0);
    }

    public static FragmentPaymentOptionsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_payment_options_dialog, parent, attachToParent);
    }

    public static FragmentPaymentOptionsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPaymentOptionsDialogBinding bind(View view) {
        // Works on a view already inflated from this layout and returns its binding rather than
        // inflating.
        return DataBindingUtil.bind(view);
    }
}

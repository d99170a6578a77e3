/*
 * Binds one saved payment-method row; the inflate and bind methods go through DataBindingUtil with
 * that layout, and this binding exposes no view fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class UserPaymentMethodItemBinding extends ViewDataBinding {

    public UserPaymentMethodItemBinding(DataBindingComponent bindingComponent, View root) {
        // The zero means the binding tracks no observable fields.
        super(bindingComponent, root, 0);
    }

    public static UserPaymentMethodItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; otherwise parent only supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.user_payment_method_item, parent, attachToParent);
    }

    public static UserPaymentMethodItemBinding inflate(LayoutInflater inflater) {
        // Inflates detached and without a parent.
        return inflate(inflater, null, false);
    }

    public static UserPaymentMethodItemBinding bind(View view) {
        // Binds a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}

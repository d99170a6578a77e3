/*
 * Data-binding class for the credit_debit_payment_option_container layout; the inflate overloads
 * and bind obtain instances through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CreditDebitPaymentOptionContainerBinding extends ViewDataBinding {

    public CreditDebitPaymentOptionContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observable fields are registered with ViewDataBinding.
        super(bindingComponent, root, 0);
    }

    public static CreditDebitPaymentOptionContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.credit_debit_payment_option_container, parent, attachToParent);
    }

    public static CreditDebitPaymentOptionContainerBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is detached and has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    public static CreditDebitPaymentOptionContainerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

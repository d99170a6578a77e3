/*
 * Data binding for the payment transaction failure dialog's layout; it declares no variables and
 * keeps no view fields. The static inflate overloads build it from that layout through
 * DataBindingUtil, and bind wraps a view already inflated from the same layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PaymentTransactionFailureDialogBinding extends ViewDataBinding {

    public PaymentTransactionFailureDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed local fields, and this binding has none.
        super(bindingComponent, root, 0);
    }

    public static PaymentTransactionFailureDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_transaction_failure_dialog, parent, attachToParent);
    }

    public static PaymentTransactionFailureDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentTransactionFailureDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

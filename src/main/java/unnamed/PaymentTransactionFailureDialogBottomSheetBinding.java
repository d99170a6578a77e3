/*
 * Data binding for the bottom-sheet form of the transaction failure dialog; it holds no views or
 * variables. inflate builds it from its layout through DataBindingUtil, and bind wraps a view that
 * was already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PaymentTransactionFailureDialogBottomSheetBinding extends ViewDataBinding {

    public PaymentTransactionFailureDialogBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static PaymentTransactionFailureDialogBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_transaction_failure_dialog_bottom_sheet, parent, attachToParent);
    }

    public static PaymentTransactionFailureDialogBottomSheetBinding inflate(LayoutInflater inflater) {
        // With no parent, the root stays unattached and takes no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static PaymentTransactionFailureDialogBottomSheetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

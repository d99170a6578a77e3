/*
 * Data binding for the view_hd_bottomsheet_payment_option layout. The inflate overloads create the
 * option view and its binding in one DataBindingUtil call, and bind gets the binding of an option
 * view that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HdBottomsheetPaymentOptionBinding extends ViewDataBinding {

    public HdBottomsheetPaymentOptionBinding(DataBindingComponent bindingComponent, View root) {
        // No observable local fields exist, so ViewDataBinding gets a count of zero.
        super(bindingComponent, root, 0);
    }

    public static HdBottomsheetPaymentOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hd_bottomsheet_payment_option, parent, attachToParent);
    }

    public static HdBottomsheetPaymentOptionBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent leaves the root unattached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static HdBottomsheetPaymentOptionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Binds the fragment_payment_balance_walle layout through DataBindingUtil, either by inflating it
 * or by taking a view already inflated from it; no view fields are held.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentPaymentBalanceWalleBinding extends ViewDataBinding {

    public FragmentPaymentBalanceWalleBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public static FragmentPaymentBalanceWalleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only informs the root's layout parameters and the
        // root is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_payment_balance_walle, parent, attachToParent);
    }

    public static FragmentPaymentBalanceWalleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPaymentBalanceWalleBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

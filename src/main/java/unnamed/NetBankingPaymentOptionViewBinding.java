/*
 * Typed handle for the net_banking_payment_option_view layout: inflate creates the tree through
 * DataBindingUtil, bind wraps one already inflated from it, and no child views are exposed beyond
 * the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class NetBankingPaymentOptionViewBinding extends ViewDataBinding {

    public NetBankingPaymentOptionViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static NetBankingPaymentOptionViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.net_banking_payment_option_view, parent, attachToParent);
    }

    public static NetBankingPaymentOptionViewBinding inflate(LayoutInflater inflater) {
        // No parent means the root is neither attached nor given a parent's layout params.
        return inflate(inflater, null, false);
    }

    public static NetBankingPaymentOptionViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Typed data-binding handle for layout design_wallet_transaction, created by DataBindingUtil
 * through inflating the layout or binding a view from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignWalletTransactionBinding extends ViewDataBinding {

    public DesignWalletTransactionBinding(DataBindingComponent bindingComponent, View root) {
        // Registers no observable local fields with ViewDataBinding.
        super(bindingComponent, root, 0);
    }

    public static DesignWalletTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_wallet_transaction, parent, attachToParent);
    }

    public static DesignWalletTransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DesignWalletTransactionBinding bind(View view) {
        // The generic return is cast to this class, so a view of another layout throws
        // ClassCastException at this line.
        return DataBindingUtil.bind(view);
    }
}

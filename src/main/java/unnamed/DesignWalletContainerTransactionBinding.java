/*
 * Typed data-binding handle for layout design_wallet_container_transaction, built by
 * DataBindingUtil when the layout is inflated or a view from it is bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignWalletContainerTransactionBinding extends ViewDataBinding {

    public DesignWalletContainerTransactionBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 local observable fields, so nothing is observed for change.
        super(bindingComponent, root, 0);
    }

    public static DesignWalletContainerTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_wallet_container_transaction, parent, attachToParent);
    }

    public static DesignWalletContainerTransactionBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the root detached for the caller
        // to place.
        return inflate(inflater, null, false);
    }

    public static DesignWalletContainerTransactionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

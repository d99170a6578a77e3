/*
 * Typed data-binding handle for layout design_row_wallet_transaction; the one-argument inflate
 * defers to the three-argument form, and bind wraps an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignRowWalletTransactionBinding extends ViewDataBinding {

    public DesignRowWalletTransactionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static DesignRowWalletTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_row_wallet_transaction, parent, attachToParent);
    }

    public static DesignRowWalletTransactionBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build the root's layout params from, so
        // the caller supplies them when adding the root.
        return inflate(inflater, null, false);
    }

    public static DesignRowWalletTransactionBinding bind(View view) {
        // Returns the binding DataBindingUtil holds or creates for the view, cast to this class.
        return DataBindingUtil.bind(view);
    }
}

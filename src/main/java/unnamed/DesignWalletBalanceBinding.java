/*
 * Typed data-binding handle for layout design_wallet_balance, created by DataBindingUtil through
 * the two inflate overloads or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignWalletBalanceBinding extends ViewDataBinding {

    public DesignWalletBalanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static DesignWalletBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the inflated root to parent; the returned binding still wraps
        // that inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.design_wallet_balance, parent, attachToParent);
    }

    public static DesignWalletBalanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DesignWalletBalanceBinding bind(View view) {
        // Returns the view's existing binding if it has one, cast to this class.
        return DataBindingUtil.bind(view);
    }
}

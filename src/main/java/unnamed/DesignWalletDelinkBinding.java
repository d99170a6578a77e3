/*
 * Typed data-binding handle for layout design_wallet_delink, created through DataBindingUtil by
 * the inflate overloads or by bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignWalletDelinkBinding extends ViewDataBinding {

    public DesignWalletDelinkBinding(DataBindingComponent bindingComponent, View root) {
        // The base class is told this binding has 0 observable local fields.
        super(bindingComponent, root, 0);
    }

    public static DesignWalletDelinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_wallet_delink, parent, attachToParent);
    }

    public static DesignWalletDelinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DesignWalletDelinkBinding bind(View view) {
        // The generic result is cast to this class on return, so a view from a different layout
        // throws ClassCastException.
        return DataBindingUtil.bind(view);
    }
}

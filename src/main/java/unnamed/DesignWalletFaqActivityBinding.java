/*
 * Typed data-binding handle for layout design_wallet_faq_activity; each entry point hands the work
 * to DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignWalletFaqActivityBinding extends ViewDataBinding {

    public DesignWalletFaqActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static DesignWalletFaqActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates R.layout.design_wallet_faq_activity and constructs the binding
        // for its root together.
        return DataBindingUtil.inflate(inflater, R.layout.design_wallet_faq_activity, parent, attachToParent);
    }

    public static DesignWalletFaqActivityBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root returned has no parent and no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    public static DesignWalletFaqActivityBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

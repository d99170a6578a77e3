/*
 * Typed data-binding handle for layout design_wallet_referral, obtained from the inflate overloads
 * or bind, all through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignWalletReferralBinding extends ViewDataBinding {

    public DesignWalletReferralBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the local observable field count, so no fields are watched.
        super(bindingComponent, root, 0);
    }

    public static DesignWalletReferralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_wallet_referral, parent, attachToParent);
    }

    public static DesignWalletReferralBinding inflate(LayoutInflater inflater) {
        // Equivalent to the three-argument inflate with a null parent and attach false; the root
        // is returned detached.
        return inflate(inflater, null, false);
    }

    public static DesignWalletReferralBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

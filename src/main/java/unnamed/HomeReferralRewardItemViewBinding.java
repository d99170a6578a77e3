/*
 * Data binding class for the home referral reward item layout. It has no child view fields, so
 * callers reach the layout only through the root that ViewDataBinding keeps. Both inflate methods
 * and bind go through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HomeReferralRewardItemViewBinding extends ViewDataBinding {

    public HomeReferralRewardItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public HomeReferralRewardItemViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root is used; an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static HomeReferralRewardItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.home_referral_reward_item_view, parent, attachToParent);
    }

    public static HomeReferralRewardItemViewBinding inflate(LayoutInflater inflater) {
        // There is no parent, so no parent layout params are applied until the caller adds the
        // root somewhere.
        return inflate(inflater, null, false);
    }

    public static HomeReferralRewardItemViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

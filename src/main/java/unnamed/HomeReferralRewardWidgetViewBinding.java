/*
 * Binding for the home referral reward widget layout. It declares no view fields, so callers work
 * from the root that ViewDataBinding holds, and it creates or finds bindings through
 * DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HomeReferralRewardWidgetViewBinding extends ViewDataBinding {

    public HomeReferralRewardWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public HomeReferralRewardWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Takes the first view of the array as the root and ignores the rest; an empty array
        // throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static HomeReferralRewardWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.home_referral_reward_widget_view, parent, attachToParent);
    }

    public static HomeReferralRewardWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeReferralRewardWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

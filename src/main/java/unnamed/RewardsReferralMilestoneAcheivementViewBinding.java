/*
 * Binding for rewards_referral_milestone_acheivement_view, reachable through either inflate
 * overload, through bind, or through a constructor that accepts several roots.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RewardsReferralMilestoneAcheivementViewBinding extends ViewDataBinding {

    public RewardsReferralMilestoneAcheivementViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public RewardsReferralMilestoneAcheivementViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Delegates to the single-root constructor with roots[0]; the array must hold at least one
        // view, and the rest are ignored.
        this(bindingComponent, roots[0]);
    }

    public static RewardsReferralMilestoneAcheivementViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies the root's layout params even when attachToParent is false.
        return DataBindingUtil.inflate(inflater, R.layout.rewards_referral_milestone_acheivement_view, parent, attachToParent);
    }

    public static RewardsReferralMilestoneAcheivementViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RewardsReferralMilestoneAcheivementViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

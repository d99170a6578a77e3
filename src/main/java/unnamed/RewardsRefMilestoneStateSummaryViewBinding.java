/*
 * Binding for rewards_ref_milestone_state_summary_view; it can come from inflation, from bind on
 * an inflated root, or from the array constructor that keeps just the first root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RewardsRefMilestoneStateSummaryViewBinding extends ViewDataBinding {

    public RewardsRefMilestoneStateSummaryViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public RewardsRefMilestoneStateSummaryViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // An empty roots array throws ArrayIndexOutOfBoundsException here; with two or more roots,
        // only roots[0] becomes the binding's root.
        this(bindingComponent, roots[0]);
    }

    public static RewardsRefMilestoneStateSummaryViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.rewards_ref_milestone_state_summary_view, parent, attachToParent);
    }

    public static RewardsRefMilestoneStateSummaryViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RewardsRefMilestoneStateSummaryViewBinding bind(View view) {
        // The view must be this layout's root, because the result is cast to this class.
        return DataBindingUtil.bind(view);
    }
}

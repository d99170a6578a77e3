/*
 * Binding for reward_info_state_view, with an extra constructor that takes an array of roots and
 * uses only the first one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RewardInfoStateViewBinding extends ViewDataBinding {

    public RewardInfoStateViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public RewardInfoStateViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // roots[0] is taken without a check, so an empty array throws and any further roots are
        // dropped.
        this(bindingComponent, roots[0]);
    }

    public static RewardInfoStateViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the layout's binding, and the return type casts it to this class.
        return DataBindingUtil.inflate(inflater, R.layout.reward_info_state_view, parent, attachToParent);
    }

    public static RewardInfoStateViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RewardInfoStateViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

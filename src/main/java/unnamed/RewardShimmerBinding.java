/*
 * Binding for reward_shimmer, built by DataBindingUtil either by inflating the layout or by
 * binding an existing root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RewardShimmerBinding extends ViewDataBinding {

    public RewardShimmerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static RewardShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.reward_shimmer, parent, attachToParent);
    }

    public static RewardShimmerBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller is free to place the returned root.
        return inflate(inflater, null, false);
    }

    public static RewardShimmerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

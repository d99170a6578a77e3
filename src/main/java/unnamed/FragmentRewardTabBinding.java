/*
 * Binding for the fragment_reward_tab layout; inflate and bind both go through DataBindingUtil,
 * and it keeps no view fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentRewardTabBinding extends ViewDataBinding {

    public FragmentRewardTabBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are registered.
        super(bindingComponent, root, 0);
    }

    public static FragmentRewardTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only informs layout parameters and the root stays
        // detached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reward_tab, parent, attachToParent);
    }

    public static FragmentRewardTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRewardTabBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

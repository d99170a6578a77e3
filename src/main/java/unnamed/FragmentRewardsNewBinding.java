/*
 * Data binding for the fragment_rewards_new layout, created by inflating it or binding an existing
 * view through DataBindingUtil; there are no view fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentRewardsNewBinding extends ViewDataBinding {

    public FragmentRewardsNewBinding(DataBindingComponent bindingComponent, View root) {
        // The zero means no observable fields.
        super(bindingComponent, root, 0);
    }

    public static FragmentRewardsNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_rewards_new, parent, attachToParent);
    }

    public static FragmentRewardsNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRewardsNewBinding bind(View view) {
        // Returns the binding for a view already inflated from this layout instead of inflating a
        // new one.
        return DataBindingUtil.bind(view);
    }
}

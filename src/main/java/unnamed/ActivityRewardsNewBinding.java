/*
 * Binds the activity_rewards_new layout. The short inflate delegates to the three-argument one,
 * and bind wraps an already inflated view via DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityRewardsNewBinding extends ViewDataBinding {

    public ActivityRewardsNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivityRewardsNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_rewards_new, parent, attachToParent);
    }

    public static ActivityRewardsNewBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the caller must add the returned root view itself.
        return inflate(inflater, null, false);
    }

    public static ActivityRewardsNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

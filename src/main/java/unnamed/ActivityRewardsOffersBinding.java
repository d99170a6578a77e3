/*
 * Data-binding class for the rewards offers activity layout: its static methods inflate that
 * layout, or bind a view already inflated from it, through DataBindingUtil, which calls the public
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityRewardsOffersBinding extends ViewDataBinding {

    public ActivityRewardsOffersBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 is the count of observable local fields, so this binding watches no
        // variables.
        super(bindingComponent, root, 0);
    }

    public static ActivityRewardsOffersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_rewards_offers, parent, attachToParent);
    }

    public static ActivityRewardsOffersBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, null, false);
    }

    public static ActivityRewardsOffersBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

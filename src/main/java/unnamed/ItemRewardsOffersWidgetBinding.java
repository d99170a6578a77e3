/*
 * Binding for the item_rewards_offers_widget layout: inflate creates the widget's views, and bind
 * wraps a root view that already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemRewardsOffersWidgetBinding extends ViewDataBinding {

    public ItemRewardsOffersWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // The zero passed up declares no observable local fields to watch.
        super(bindingComponent, root, 0);
    }

    public static ItemRewardsOffersWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters for the root even when attachToParent is false.
        return DataBindingUtil.inflate(inflater, R.layout.item_rewards_offers_widget, parent, attachToParent);
    }

    public static ItemRewardsOffersWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRewardsOffersWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

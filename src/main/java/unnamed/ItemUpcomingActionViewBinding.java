/*
 * Binding for the item_upcoming_action_view layout: the inflate methods produce new views plus
 * their binding, and bind serves views inflated earlier.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemUpcomingActionViewBinding extends ViewDataBinding {

    public ItemUpcomingActionViewBinding(DataBindingComponent bindingComponent, View root) {
        // Passing zero tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
    }

    public static ItemUpcomingActionViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the root to parent at once; false leaves that to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.item_upcoming_action_view, parent, attachToParent);
    }

    public static ItemUpcomingActionViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUpcomingActionViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

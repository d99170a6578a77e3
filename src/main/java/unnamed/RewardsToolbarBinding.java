/*
 * Binding for rewards_toolbar, obtained from DataBindingUtil by inflating the layout or by binding
 * a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RewardsToolbarBinding extends ViewDataBinding {

    public RewardsToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static RewardsToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.rewards_toolbar, parent, attachToParent);
    }

    public static RewardsToolbarBinding inflate(LayoutInflater inflater) {
        // Works like the three-argument form with a null parent and no attaching, so the root has
        // no parent layout params.
        return inflate(inflater, null, false);
    }

    public static RewardsToolbarBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

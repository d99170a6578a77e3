/*
 * Data binding for one reward option item layout, with no view fields. The inflate and bind
 * methods hand this layout's id to DataBindingUtil, which returns the binding over the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewRewardOptionsItemBinding extends ViewDataBinding {

    /**
     * Only the root is stored, and the 0 means no observed fields.
     */
    public ViewRewardOptionsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * When a parent is given, the root takes its layout params, and attachToParent chooses whether
     * to add it.
     */
    public static ViewRewardOptionsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_reward_options_item, parent, attachToParent);
    }

    /**
     * The caller adds the root, because there is no parent here.
     */
    public static ViewRewardOptionsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view already inflated from this layout.
     */
    public static ViewRewardOptionsItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

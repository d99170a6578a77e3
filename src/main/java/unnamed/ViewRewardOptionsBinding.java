/*
 * Data binding for the reward options layout, holding no view fields. Creation goes through
 * DataBindingUtil, either by inflating the layout or by binding a view that exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewRewardOptionsBinding extends ViewDataBinding {

    /**
     * Keeps only the root, with zero observed fields.
     */
    public ViewRewardOptionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * A given parent supplies layout params, and attachToParent also adds the root.
     */
    public static ViewRewardOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_reward_options, parent, attachToParent);
    }

    /**
     * Detached, parentless inflate.
     */
    public static ViewRewardOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps an existing view from this layout.
     */
    public static ViewRewardOptionsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

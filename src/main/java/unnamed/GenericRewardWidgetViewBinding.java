/*
 * Binding for the generic_reward_widget_view layout. Besides the single-root constructor it
 * accepts an array of roots, and the static factories inflate or bind through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class GenericRewardWidgetViewBinding extends ViewDataBinding {

    public GenericRewardWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * For a layout inflated as several root views, only the first becomes the binding's root and
     * the rest are ignored; an empty array throws ArrayIndexOutOfBoundsException.
     */
    public GenericRewardWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static GenericRewardWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent right away; with false, parent only
        // supplies the root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.generic_reward_widget_view, parent, attachToParent);
    }

    public static GenericRewardWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GenericRewardWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

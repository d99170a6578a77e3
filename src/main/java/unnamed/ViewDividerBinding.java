/*
 * Creates the data binding for layout view_divider, by inflating it or by binding a view already
 * holding it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewDividerBinding extends ViewDataBinding {

    /**
     * The 0 means the base class has no observable fields to watch.
     */
    public ViewDividerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_divider, parent, attachToParent);
    }

    public static ViewDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Reuses any binding already attached to the view rather than making a second.
     */
    public static ViewDividerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Binding for the horizontal hotels widget layout, with no view fields. Everything is reached from
 * the root that ViewDataBinding keeps, and DataBindingUtil does the inflating and binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HorizontalHotelsWidgetViewBinding extends ViewDataBinding {

    public HorizontalHotelsWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static HorizontalHotelsWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.horizontal_hotels_widget_view, parent, attachToParent);
    }

    public static HorizontalHotelsWidgetViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root carries no parent layout params, so the caller must
        // add it to a container itself.
        return inflate(inflater, null, false);
    }

    public static HorizontalHotelsWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

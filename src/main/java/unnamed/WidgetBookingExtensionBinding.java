/*
 * Data binding class for the widget_booking_extension layout, with no variables or bound views of
 * its own: inflate builds it, optionally into a parent, and bind wraps an already inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class WidgetBookingExtensionBinding extends ViewDataBinding {

    public WidgetBookingExtensionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Only the first root is kept; the array must hold at least one view, and any others are
     * ignored.
     */
    public WidgetBookingExtensionBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static WidgetBookingExtensionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_booking_extension, parent, attachToParent);
    }

    public static WidgetBookingExtensionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetBookingExtensionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

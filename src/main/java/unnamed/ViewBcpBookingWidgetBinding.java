/*
 * Data binding for the view_bcp_booking_widget layout; the static methods inflate the layout
 * through DataBindingUtil or bind an existing view inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewBcpBookingWidgetBinding extends ViewDataBinding {

    public ViewBcpBookingWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 local fields means the binding watches no observable variables.
        super(bindingComponent, root, 0);
    }

    public static ViewBcpBookingWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the inflated root to parent; false only uses parent for layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.view_bcp_booking_widget, parent, attachToParent);
    }

    public static ViewBcpBookingWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBcpBookingWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

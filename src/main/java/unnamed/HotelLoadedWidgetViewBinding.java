/*
 * Binding for the hotel_loaded_widget_view layout. It is obtained by inflating the layout through
 * DataBindingUtil or by binding a view inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelLoadedWidgetViewBinding extends ViewDataBinding {

    public HotelLoadedWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so the binding observes no data.
        super(bindingComponent, root, 0);
    }

    public static HotelLoadedWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_loaded_widget_view, parent, attachToParent);
    }

    public static HotelLoadedWidgetViewBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root comes back detached for the caller.
        return inflate(inflater, null, false);
    }

    public static HotelLoadedWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

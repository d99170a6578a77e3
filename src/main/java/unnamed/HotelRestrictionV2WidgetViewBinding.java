/*
 * Binding class for the hotel_restriction_v2_widget_view layout, with no view fields or variables.
 * It is made by inflate, or by bind on an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelRestrictionV2WidgetViewBinding extends ViewDataBinding {

    public HotelRestrictionV2WidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields, so the binding registers no change callbacks.
        super(bindingComponent, root, 0);
    }

    public static HotelRestrictionV2WidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_restriction_v2_widget_view, parent, attachToParent);
    }

    public static HotelRestrictionV2WidgetViewBinding inflate(LayoutInflater inflater) {
        // Null parent: the view stays detached, and the root's layout params from XML are dropped.
        return inflate(inflater, null, false);
    }

    public static HotelRestrictionV2WidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Binding for the view_hotel_guest_widget layout. It is got by inflating that layout through
 * DataBindingUtil or by binding an existing view of it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelGuestWidgetBinding extends ViewDataBinding {

    public HotelGuestWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so nothing observable is tracked.
        super(bindingComponent, root, 0);
    }

    public static HotelGuestWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hotel_guest_widget, parent, attachToParent);
    }

    public static HotelGuestWidgetBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent, for the caller to attach.
        return inflate(inflater, null, false);
    }

    public static HotelGuestWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

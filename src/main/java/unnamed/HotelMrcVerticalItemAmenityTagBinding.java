/*
 * Gives data-binding access to a view built from hotel_mrc_vertical_item_amenity_tag. No children
 * are named, so the root from getRoot() is the only handle.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelMrcVerticalItemAmenityTagBinding extends ViewDataBinding {

    public HotelMrcVerticalItemAmenityTagBinding(DataBindingComponent bindingComponent, View root) {
        // With 0 observable fields, the base class sets up no change tracking.
        super(bindingComponent, root, 0);
    }

    public static HotelMrcVerticalItemAmenityTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_mrc_vertical_item_amenity_tag, parent, attachToParent);
    }

    public static HotelMrcVerticalItemAmenityTagBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching; the caller places the
        // returned root view.
        return inflate(inflater, null, false);
    }

    public static HotelMrcVerticalItemAmenityTagBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

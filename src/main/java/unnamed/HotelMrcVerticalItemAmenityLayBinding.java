/*
 * Binds the hotel_mrc_vertical_item_amenity_lay layout and keeps one child, the LinearLayout with
 * id amenity_container, so callers can add amenity views to it without searching the tree again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelMrcVerticalItemAmenityLayBinding extends ViewDataBinding {

    /**
     * Found once in the constructor, and null if the inflated layout has no view with that id.
     */
    public final LinearLayout amenityContainer;

    public HotelMrcVerticalItemAmenityLayBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 as the count of observable fields, since nothing here is observed.
        super(bindingComponent, root, 0);
        this.amenityContainer = root.findViewById(R.id.amenity_container);
    }

    public static HotelMrcVerticalItemAmenityLayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_mrc_vertical_item_amenity_lay, parent, attachToParent);
    }

    public static HotelMrcVerticalItemAmenityLayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HotelMrcVerticalItemAmenityLayBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

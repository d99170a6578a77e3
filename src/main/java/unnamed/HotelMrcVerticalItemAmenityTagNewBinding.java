/*
 * Wraps the hotel_mrc_vertical_item_amenity_tag_new layout in a ViewDataBinding with no named
 * children. inflate creates a new view for it, and bind adopts one already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelMrcVerticalItemAmenityTagNewBinding extends ViewDataBinding {

    public HotelMrcVerticalItemAmenityTagNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static HotelMrcVerticalItemAmenityTagNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent is still used to build the root's layout params,
        // but the view stays detached until the caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.hotel_mrc_vertical_item_amenity_tag_new, parent, attachToParent);
    }

    public static HotelMrcVerticalItemAmenityTagNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HotelMrcVerticalItemAmenityTagNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

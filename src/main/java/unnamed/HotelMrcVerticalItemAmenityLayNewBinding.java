/*
 * Typed data-binding wrapper for the hotel_mrc_vertical_item_amenity_lay_new layout. It declares
 * no child views, so everything inside is reached from getRoot().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelMrcVerticalItemAmenityLayNewBinding extends ViewDataBinding {

    public HotelMrcVerticalItemAmenityLayNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static HotelMrcVerticalItemAmenityLayNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_mrc_vertical_item_amenity_lay_new, parent, attachToParent);
    }

    public static HotelMrcVerticalItemAmenityLayNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HotelMrcVerticalItemAmenityLayNewBinding bind(View view) {
        // For a view already inflated from this layout. If the view came from a different binding
        // layout, the cast to this type fails with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}

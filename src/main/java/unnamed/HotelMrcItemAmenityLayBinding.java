/*
 * Binding for the hotel_mrc_item_amenity_lay layout. It is produced by inflating that layout with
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

public class HotelMrcItemAmenityLayBinding extends ViewDataBinding {

    public HotelMrcItemAmenityLayBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so nothing is observed.
        super(bindingComponent, root, 0);
    }

    public static HotelMrcItemAmenityLayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_mrc_item_amenity_lay, parent, attachToParent);
    }

    public static HotelMrcItemAmenityLayBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    public static HotelMrcItemAmenityLayBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

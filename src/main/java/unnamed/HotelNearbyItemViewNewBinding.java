/*
 * Gives a data-binding handle to hotel_nearby_item_view_new views, with no named children, so
 * content is reached through getRoot().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelNearbyItemViewNewBinding extends ViewDataBinding {

    public HotelNearbyItemViewNewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are registered.
        super(bindingComponent, root, 0);
    }

    public static HotelNearbyItemViewNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_nearby_item_view_new, parent, attachToParent);
    }

    public static HotelNearbyItemViewNewBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attaching; the caller sets
        // layout params and adds the view.
        return inflate(inflater, null, false);
    }

    public static HotelNearbyItemViewNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

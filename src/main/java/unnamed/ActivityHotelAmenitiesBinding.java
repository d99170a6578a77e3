/*
 * Binds the activity_hotel_amenities layout. The one-argument inflate delegates to the full one,
 * and bind wraps an existing view; all three reach DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityHotelAmenitiesBinding extends ViewDataBinding {

    public ActivityHotelAmenitiesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivityHotelAmenitiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_hotel_amenities, parent, attachToParent);
    }

    public static ActivityHotelAmenitiesBinding inflate(LayoutInflater inflater) {
        // Passing a null parent and false returns a root view that the caller must attach itself.
        return inflate(inflater, null, false);
    }

    public static ActivityHotelAmenitiesBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

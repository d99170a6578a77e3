/*
 * Binds the activity_hotel_media_details layout. Both inflate overloads and bind go through
 * DataBindingUtil, and the constructor passes ViewDataBinding no observable fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityHotelMediaDetailsBinding extends ViewDataBinding {

    public ActivityHotelMediaDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of local observable fields, so no field changes trigger a rebind.
        super(bindingComponent, root, 0);
    }

    public static ActivityHotelMediaDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_hotel_media_details, parent, attachToParent);
    }

    public static ActivityHotelMediaDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHotelMediaDetailsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

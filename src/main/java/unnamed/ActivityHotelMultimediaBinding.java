/*
 * Binds the activity_hotel_multimedia layout. The one-argument inflate delegates to the
 * three-argument one, and bind wraps an already inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityHotelMultimediaBinding extends ViewDataBinding {

    public ActivityHotelMultimediaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivityHotelMultimediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_hotel_multimedia, parent, attachToParent);
    }

    public static ActivityHotelMultimediaBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the caller is left to add the returned root view.
        return inflate(inflater, null, false);
    }

    public static ActivityHotelMultimediaBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Binds the activity_hotel_details layout. The short inflate delegates to the full one, and
 * DataBindingUtil builds or reattaches the binding in every entry point.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityHotelDetailsBinding extends ViewDataBinding {

    public ActivityHotelDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivityHotelDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_hotel_details, parent, attachToParent);
    }

    public static ActivityHotelDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHotelDetailsBinding bind(View view) {
        // The result is returned as this class, so a view inflated from a different binding layout
        // fails with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}

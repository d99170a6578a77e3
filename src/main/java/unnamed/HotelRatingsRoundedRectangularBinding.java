/*
 * Data binding for the hotel_ratings_rounded_rectangular layout. Inflate builds its views and
 * returns the binding, and bind returns the binding for views already built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelRatingsRoundedRectangularBinding extends ViewDataBinding {

    public HotelRatingsRoundedRectangularBinding(DataBindingComponent bindingComponent, View root) {
        // Watches no observable fields (count 0).
        super(bindingComponent, root, 0);
    }

    public static HotelRatingsRoundedRectangularBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_ratings_rounded_rectangular, parent, attachToParent);
    }

    public static HotelRatingsRoundedRectangularBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the root; its XML layout params are
        // ignored.
        return inflate(inflater, null, false);
    }

    public static HotelRatingsRoundedRectangularBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

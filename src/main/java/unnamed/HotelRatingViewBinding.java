/*
 * Binds the hotel_rating_view layout, either by inflating it anew or by wrapping an inflated view
 * through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelRatingViewBinding extends ViewDataBinding {

    public HotelRatingViewBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 as the number of observable local fields to track.
        super(bindingComponent, root, 0);
    }

    public static HotelRatingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_rating_view, parent, attachToParent);
    }

    public static HotelRatingViewBinding inflate(LayoutInflater inflater) {
        // Detached inflate: with a null parent, the root keeps no layout params from the XML.
        return inflate(inflater, null, false);
    }

    public static HotelRatingViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Binding for hotel_rating_view_new; the static inflate and bind methods are the ways to obtain
 * one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelRatingViewNewBinding extends ViewDataBinding {

    public HotelRatingViewNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static HotelRatingViewNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the root to parent; false only uses parent to build the root's
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.hotel_rating_view_new, parent, attachToParent);
    }

    public static HotelRatingViewNewBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static HotelRatingViewNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Gives a typed data-binding handle to views inflated from hotel_mrc_row_item. It names no child
 * views, so callers reach them through getRoot(). The two inflate overloads and bind are the ways
 * to obtain one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelMrcRowItemBinding extends ViewDataBinding {

    public HotelMrcRowItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super(bindingComponent, root, 0);
    }

    public static HotelMrcRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_mrc_row_item, parent, attachToParent);
    }

    public static HotelMrcRowItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HotelMrcRowItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Gives a data-binding object for the hotel_mrc_view layout, with no child views named. inflate
 * builds a new view, and bind wraps an existing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelMrcViewBinding extends ViewDataBinding {

    public HotelMrcViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static HotelMrcViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_mrc_view, parent, attachToParent);
    }

    public static HotelMrcViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Expects a root inflated from hotel_mrc_view; a view from another binding layout fails the
     * cast to this type.
     */
    public static HotelMrcViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

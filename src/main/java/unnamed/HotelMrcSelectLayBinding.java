/*
 * Binds the hotel_mrc_select_lay layout, offering no named child views, only the root from
 * getRoot().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelMrcSelectLayBinding extends ViewDataBinding {

    public HotelMrcSelectLayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static HotelMrcSelectLayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_mrc_select_lay, parent, attachToParent);
    }

    public static HotelMrcSelectLayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HotelMrcSelectLayBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

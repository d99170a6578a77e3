/*
 * Inflates or binds the map_view_hotel_card layout through Android data binding and hands back
 * this typed binding, whose root is the layout's top view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class MapViewHotelCardBinding extends ViewDataBinding {

    public MapViewHotelCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static MapViewHotelCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.map_view_hotel_card, parent, attachToParent);
    }

    public static MapViewHotelCardBinding inflate(LayoutInflater inflater) {
        // The no-parent form: the root is not attached, and its layout_ attributes wait until a
        // parent adopts it.
        return inflate(inflater, null, false);
    }

    public static MapViewHotelCardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

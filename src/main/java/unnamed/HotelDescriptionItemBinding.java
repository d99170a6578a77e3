/*
 * Data binding for layout view_hotel_description_item that exposes no view fields. The inflate
 * overloads build it through DataBindingUtil.inflate, and bind wraps a view of that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelDescriptionItemBinding extends ViewDataBinding {

    public HotelDescriptionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static HotelDescriptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, and also acts as the container when attachToParent is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.view_hotel_description_item, parent, attachToParent);
    }

    public static HotelDescriptionItemBinding inflate(LayoutInflater inflater) {
        // Passes null and false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    public static HotelDescriptionItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

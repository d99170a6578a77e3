/*
 * Data binding for layout hotel_amenities_dialog that exposes only its root view. The inflate
 * overloads go through DataBindingUtil.inflate, and bind wraps an existing view of that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelAmenitiesDialogBinding extends ViewDataBinding {

    public HotelAmenitiesDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static HotelAmenitiesDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent, so parent must then be given.
        return DataBindingUtil.inflate(inflater, R.layout.hotel_amenities_dialog, parent, attachToParent);
    }

    public static HotelAmenitiesDialogBinding inflate(LayoutInflater inflater) {
        // Returns a detached root that the caller has to add to a container.
        return inflate(inflater, null, false);
    }

    public static HotelAmenitiesDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

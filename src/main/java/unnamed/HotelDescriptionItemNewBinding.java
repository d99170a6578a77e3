/*
 * Gives typed access to the view_hotel_description_item_new layout. Callers get it by inflating
 * the layout through DataBindingUtil or by binding a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelDescriptionItemNewBinding extends ViewDataBinding {

    public HotelDescriptionItemNewBinding(DataBindingComponent bindingComponent, View root) {
        // A local field count of zero means this binding watches no observable data.
        super(bindingComponent, root, 0);
    }

    public static HotelDescriptionItemNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hotel_description_item_new, parent, attachToParent);
    }

    public static HotelDescriptionItemNewBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root comes back detached and the caller attaches it.
        return inflate(inflater, null, false);
    }

    public static HotelDescriptionItemNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

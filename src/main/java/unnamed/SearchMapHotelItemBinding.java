/*
 * Data binding for layout search_map_hotel_item that binds no variables and keeps no view
 * references. It comes either from inflating the layout through DataBindingUtil or from binding an
 * existing root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchMapHotelItemBinding extends ViewDataBinding {

    public SearchMapHotelItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static SearchMapHotelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.search_map_hotel_item, parent, attachToParent);
    }

    public static SearchMapHotelItemBinding inflate(LayoutInflater inflater) {
        // Inflates standalone: the root is not attached, and the layout params of its XML root are
        // not applied.
        return inflate(inflater, null, false);
    }

    public static SearchMapHotelItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Binding class for the item_hotel_image_widget_v2 layout: inflate creates the views through
 * DataBindingUtil, and bind turns an already inflated tree into this binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemHotelImageWidgetV2Binding extends ViewDataBinding {

    public ItemHotelImageWidgetV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ItemHotelImageWidgetV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_hotel_image_widget_v2, parent, attachToParent);
    }

    public static ItemHotelImageWidgetV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A view that already carries a binding gets that same object back rather than a new one.
     */
    public static ItemHotelImageWidgetV2Binding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

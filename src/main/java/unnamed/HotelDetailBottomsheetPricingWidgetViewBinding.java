/*
 * Binding for the hotel_detail_bottomsheet_pricing_widget_view layout. DataBindingUtil either
 * inflates the layout into it or binds it to a view already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelDetailBottomsheetPricingWidgetViewBinding extends ViewDataBinding {

    public HotelDetailBottomsheetPricingWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so the binding tracks no observable values.
        super(bindingComponent, root, 0);
    }

    public static HotelDetailBottomsheetPricingWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_detail_bottomsheet_pricing_widget_view, parent, attachToParent);
    }

    public static HotelDetailBottomsheetPricingWidgetViewBinding inflate(LayoutInflater inflater) {
        // The returned root has no parent, and attaching it is left to the caller.
        return inflate(inflater, null, false);
    }

    public static HotelDetailBottomsheetPricingWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

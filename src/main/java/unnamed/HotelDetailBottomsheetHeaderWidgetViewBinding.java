/*
 * Binding for the hotel_detail_bottomsheet_header_widget_view layout. It is built by inflating
 * that layout with DataBindingUtil or by binding a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelDetailBottomsheetHeaderWidgetViewBinding extends ViewDataBinding {

    public HotelDetailBottomsheetHeaderWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so no observable data is watched.
        super(bindingComponent, root, 0);
    }

    public static HotelDetailBottomsheetHeaderWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_detail_bottomsheet_header_widget_view, parent, attachToParent);
    }

    public static HotelDetailBottomsheetHeaderWidgetViewBinding inflate(LayoutInflater inflater) {
        // A null parent and a false attach give back a detached root, which gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static HotelDetailBottomsheetHeaderWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

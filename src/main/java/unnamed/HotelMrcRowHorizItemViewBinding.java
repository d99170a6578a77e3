/*
 * Typed access to the hotel_mrc_row_horiz_item_view layout. It is got through DataBindingUtil by
 * inflating the layout or by binding a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelMrcRowHorizItemViewBinding extends ViewDataBinding {

    public HotelMrcRowHorizItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so the binding observes no data.
        super(bindingComponent, root, 0);
    }

    public static HotelMrcRowHorizItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_mrc_row_horiz_item_view, parent, attachToParent);
    }

    public static HotelMrcRowHorizItemViewBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent, for the caller to attach.
        return inflate(inflater, null, false);
    }

    public static HotelMrcRowHorizItemViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

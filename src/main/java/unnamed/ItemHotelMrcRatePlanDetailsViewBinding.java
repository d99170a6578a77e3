/*
 * Data binding for the item_hotel_mrc_rate_plan_details_view layout, obtained by inflating through
 * the static helpers or by binding views that were inflated earlier.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemHotelMrcRatePlanDetailsViewBinding extends ViewDataBinding {

    public ItemHotelMrcRatePlanDetailsViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed up says this binding has no observable fields, so no field changes are
        // listened for.
        super(bindingComponent, root, 0);
    }

    public static ItemHotelMrcRatePlanDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_hotel_mrc_rate_plan_details_view, parent, attachToParent);
    }

    public static ItemHotelMrcRatePlanDetailsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHotelMrcRatePlanDetailsViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

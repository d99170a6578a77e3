/*
 * Binds the item_hotel_mrc_rate_plan_view layout and exposes its amenity_view child, looked up
 * once when the binding is built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemHotelMrcRatePlanBinding extends ViewDataBinding {

    public final View amenityView;

    public ItemHotelMrcRatePlanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The field is typed as a plain View, so callers must cast to use widget methods. It is
        // null if the layout has no amenity_view id.
        this.amenityView = root.findViewById(R.id.amenity_view);
    }

    public static ItemHotelMrcRatePlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_hotel_mrc_rate_plan_view, parent, attachToParent);
    }

    /**
     * No parent and no attach, so the returned root is detached.
     */
    public static ItemHotelMrcRatePlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHotelMrcRatePlanBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Data-binding class of layout widget_hotel_footer_coupon_view. The static inflate and bind
 * methods go through DataBindingUtil and return its result typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class WidgetHotelFooterCouponViewBinding extends ViewDataBinding {

    public WidgetHotelFooterCouponViewBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observable fields, hence the 0 passed up.
        super(bindingComponent, root, 0);
    }

    public WidgetHotelFooterCouponViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first of the roots becomes this binding's root.
        this(bindingComponent, roots[0]);
    }

    public static WidgetHotelFooterCouponViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_hotel_footer_coupon_view, parent, attachToParent);
    }

    public static WidgetHotelFooterCouponViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetHotelFooterCouponViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

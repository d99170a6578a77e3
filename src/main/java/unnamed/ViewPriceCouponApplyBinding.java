/*
 * Data binding for the price coupon apply layout. It has no view fields, so callers work from the
 * root that ViewDataBinding keeps.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewPriceCouponApplyBinding extends ViewDataBinding {

    /**
     * Zero local observed fields are passed on, so no observable data drives a rebind.
     */
    public ViewPriceCouponApplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * DataBindingUtil inflates this layout and builds the binding over its root.
     */
    public static ViewPriceCouponApplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_price_coupon_apply, parent, attachToParent);
    }

    /**
     * Detached form with no parent, where the caller adds the root.
     */
    public static ViewPriceCouponApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view that was already inflated from this layout.
     */
    public static ViewPriceCouponApplyBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

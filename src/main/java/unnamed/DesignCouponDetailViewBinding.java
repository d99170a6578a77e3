/*
 * Supplies the data binding for the design_coupon_detail_view layout, made through DataBindingUtil
 * by inflation or by binding an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignCouponDetailViewBinding extends ViewDataBinding {

    public DesignCouponDetailViewBinding(DataBindingComponent bindingComponent, View root) {
        // Passes zero so no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public static DesignCouponDetailViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for the root to be added.
        return DataBindingUtil.inflate(inflater, R.layout.design_coupon_detail_view, parent, attachToParent);
    }

    public static DesignCouponDetailViewBinding inflate(LayoutInflater inflater) {
        // Returns a detached root, since the parent is null and attachment is off.
        return inflate(inflater, null, false);
    }

    public static DesignCouponDetailViewBinding bind(View view) {
        // Existing bindings on the view are returned as they are.
        return DataBindingUtil.bind(view);
    }
}

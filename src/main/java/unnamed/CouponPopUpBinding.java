/*
 * Data-binding class for the coupon_pop_up layout, obtained from DataBindingUtil by the inflate
 * overloads or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CouponPopUpBinding extends ViewDataBinding {

    public CouponPopUpBinding(DataBindingComponent bindingComponent, View root) {
        // This binding declares zero local observable fields.
        super(bindingComponent, root, 0);
    }

    public static CouponPopUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If attachToParent is false the root is returned unattached, though a non-null parent
        // still gives it layout params.
        return DataBindingUtil.inflate(inflater, R.layout.coupon_pop_up, parent, attachToParent);
    }

    public static CouponPopUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CouponPopUpBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

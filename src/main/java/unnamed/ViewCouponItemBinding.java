/*
 * Produces the data binding for layout view_coupon_item from a fresh inflation or from an existing
 * view of that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewCouponItemBinding extends ViewDataBinding {

    /**
     * Zero observable fields are declared, so no variable is tracked.
     */
    public ViewCouponItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewCouponItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_coupon_item, parent, attachToParent);
    }

    /**
     * No parent: the root comes back detached and its layout_ attributes are ignored.
     */
    public static ViewCouponItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCouponItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

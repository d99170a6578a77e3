/*
 * Creates the data binding for layout view_coupon_checkbox, either inflating it or binding a view
 * inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewCouponCheckboxBinding extends ViewDataBinding {

    /**
     * Passing 0 observable fields means nothing is watched for changes.
     */
    public ViewCouponCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewCouponCheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_coupon_checkbox, parent, attachToParent);
    }

    public static ViewCouponCheckboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view's existing binding, if any, is returned instead of a new one.
     */
    public static ViewCouponCheckboxBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

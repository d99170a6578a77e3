/*
 * Builds the data binding for layout view_enter_coupon_item, by inflating it or by binding an
 * existing view of that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewEnterCouponItemBinding extends ViewDataBinding {

    /**
     * The 0 tells the base class no observable fields exist.
     */
    public ViewEnterCouponItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewEnterCouponItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_enter_coupon_item, parent, attachToParent);
    }

    public static ViewEnterCouponItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A binding already attached to the view is handed back instead of a second one.
     */
    public static ViewEnterCouponItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

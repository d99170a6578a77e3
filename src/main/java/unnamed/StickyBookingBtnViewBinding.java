/*
 * Typed binding for the sticky_booking_btn_view layout. Besides the usual inflate and bind entry
 * points it has a constructor taking several roots, which keeps only the first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class StickyBookingBtnViewBinding extends ViewDataBinding {

    public StickyBookingBtnViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields: no observable variables are tracked.
        super(bindingComponent, root, 0);
    }

    public StickyBookingBtnViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only roots[0] is used, and any other roots get no binding of their own. An empty array
        // throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static StickyBookingBtnViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.sticky_booking_btn_view, parent, attachToParent);
    }

    public static StickyBookingBtnViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StickyBookingBtnViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

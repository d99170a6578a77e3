/*
 * Gives typed access to the design_row_booking_info_check_inout layout as a data binding made
 * through DataBindingUtil by inflation or by binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignRowBookingInfoCheckInoutBinding extends ViewDataBinding {

    public DesignRowBookingInfoCheckInoutBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are registered, since the count passed is zero.
        super(bindingComponent, root, 0);
    }

    public static DesignRowBookingInfoCheckInoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaches the inflated root to parent only when attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.design_row_booking_info_check_inout, parent, attachToParent);
    }

    public static DesignRowBookingInfoCheckInoutBinding inflate(LayoutInflater inflater) {
        // Delegates with null and false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    public static DesignRowBookingInfoCheckInoutBinding bind(View view) {
        // Returns the view's existing binding rather than making another.
        return DataBindingUtil.bind(view);
    }
}

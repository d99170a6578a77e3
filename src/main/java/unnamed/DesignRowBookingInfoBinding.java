/*
 * Binds the design_row_booking_info layout by inflating it or by wrapping an existing view, both
 * through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignRowBookingInfoBinding extends ViewDataBinding {

    public DesignRowBookingInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Zero means the base class tracks no observable fields.
        super(bindingComponent, root, 0);
    }

    public static DesignRowBookingInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing a parent lets its layout params apply to the root even when not attached.
        return DataBindingUtil.inflate(inflater, R.layout.design_row_booking_info, parent, attachToParent);
    }

    public static DesignRowBookingInfoBinding inflate(LayoutInflater inflater) {
        // Same as the full form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static DesignRowBookingInfoBinding bind(View view) {
        // Reuses a binding already present on the view.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Provides a data binding for the design_booking_info layout; factories inflate or bind through
 * DataBindingUtil, and the constructors attach it to a root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignBookingInfoBinding extends ViewDataBinding {

    public DesignBookingInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields means this binding observes nothing.
        super(bindingComponent, root, 0);
    }

    public DesignBookingInfoBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Uses roots[0] alone; an empty array fails with ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static DesignBookingInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_booking_info, parent, attachToParent);
    }

    public static DesignBookingInfoBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without parent-based layout
        // params.
        return inflate(inflater, null, false);
    }

    public static DesignBookingInfoBinding bind(View view) {
        // Reuses an existing binding on the view when one is present.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Typed data-binding handle for layout design_widget_booking_complete_rating, with an extra
 * constructor that accepts an array of roots and keeps the first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignWidgetBookingCompleteRatingBinding extends ViewDataBinding {

    public DesignWidgetBookingCompleteRatingBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the local observable field count passed to the base class.
        super(bindingComponent, root, 0);
    }

    public DesignWidgetBookingCompleteRatingBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Uses roots[0] only and ignores any further roots; an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static DesignWidgetBookingCompleteRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_widget_booking_complete_rating, parent, attachToParent);
    }

    public static DesignWidgetBookingCompleteRatingBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add the detached root
        // itself.
        return inflate(inflater, null, false);
    }

    public static DesignWidgetBookingCompleteRatingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

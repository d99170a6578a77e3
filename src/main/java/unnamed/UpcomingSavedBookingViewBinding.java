/*
 * Binds the upcoming saved-booking layout; the inflate and bind methods go through DataBindingUtil
 * with that layout, and this binding keeps no view fields of its own.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class UpcomingSavedBookingViewBinding extends ViewDataBinding {

    public UpcomingSavedBookingViewBinding(DataBindingComponent bindingComponent, View root) {
        // The zero means no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public UpcomingSavedBookingViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root becomes this binding's root and the rest are ignored; an empty array
        // throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static UpcomingSavedBookingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; otherwise parent only lends layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.upcoming_saved_booking_view, parent, attachToParent);
    }

    public static UpcomingSavedBookingViewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static UpcomingSavedBookingViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

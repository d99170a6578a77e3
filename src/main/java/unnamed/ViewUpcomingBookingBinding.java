/*
 * Binds the upcoming booking layout and exposes only its root. Instances come from DataBindingUtil
 * through inflate or bind, or from either constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewUpcomingBookingBinding extends ViewDataBinding {

    public ViewUpcomingBookingBinding(DataBindingComponent bindingComponent, View root) {
        // Observes nothing and caches no child views.
        super(bindingComponent, root, 0);
    }

    public ViewUpcomingBookingBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Wraps the first root alone, and an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ViewUpcomingBookingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, a non-null parent only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.view_upcoming_booking, parent, attachToParent);
    }

    public static ViewUpcomingBookingBinding inflate(LayoutInflater inflater) {
        // Detached inflation without a parent.
        return inflate(inflater, null, false);
    }

    public static ViewUpcomingBookingBinding bind(View view) {
        // Returns the view's existing binding or creates one, and throws IllegalArgumentException
        // for a view not from a binding layout.
        return DataBindingUtil.bind(view);
    }
}

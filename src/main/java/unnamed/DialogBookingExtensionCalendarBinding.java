/*
 * Gives typed access to the dialog_booking_extension_calendar layout: inflate builds the view tree
 * together with its binding, and bind attaches a binding to a view already inflated from that
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DialogBookingExtensionCalendarBinding extends ViewDataBinding {

    public DialogBookingExtensionCalendarBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields this binding watches, so it registers no change
        // listeners.
        super(bindingComponent, root, 0);
    }

    public static DialogBookingExtensionCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_booking_extension_calendar, parent, attachToParent);
    }

    public static DialogBookingExtensionCalendarBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back detached and takes no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    public static DialogBookingExtensionCalendarBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

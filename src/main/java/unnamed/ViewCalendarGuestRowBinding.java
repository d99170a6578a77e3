/*
 * Creates the data binding for layout view_calendar_guest_row, either inflating it or binding an
 * existing view of it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewCalendarGuestRowBinding extends ViewDataBinding {

    /**
     * Zero observable fields, so the base class watches nothing.
     */
    public ViewCalendarGuestRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewCalendarGuestRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_calendar_guest_row, parent, attachToParent);
    }

    public static ViewCalendarGuestRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A binding already attached to the view is reused instead of a new one being made.
     */
    public static ViewCalendarGuestRowBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Gives the data binding for layout view_calendar_guest_category, freshly inflated or bound to a
 * view that already holds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewCalendarGuestCategoryBinding extends ViewDataBinding {

    /**
     * The 0 is the observable field count, so no variable is watched.
     */
    public ViewCalendarGuestCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * attachToParent true adds the root to parent immediately; false uses parent only for the
     * root's layout params.
     */
    public static ViewCalendarGuestCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_calendar_guest_category, parent, attachToParent);
    }

    public static ViewCalendarGuestCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCalendarGuestCategoryBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

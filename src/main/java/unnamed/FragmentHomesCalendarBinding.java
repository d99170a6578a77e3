/*
 * Binding for the fragment_homes_calendar layout. The static methods inflate the layout or bind an
 * existing view through DataBindingUtil, and the class keeps no view fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentHomesCalendarBinding extends ViewDataBinding {

    public FragmentHomesCalendarBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, so no variable changes are tracked.
        super(bindingComponent, root, 0);
    }

    public static FragmentHomesCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_homes_calendar, parent, attachToParent);
    }

    public static FragmentHomesCalendarBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is returned detached and the caller must attach it.
        return inflate(inflater, null, false);
    }

    public static FragmentHomesCalendarBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

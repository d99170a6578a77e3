/*
 * Data-binding class for the calendar_customized_v2 layout. It exposes the calendar picker and the
 * title view, which are found by id once, in the constructor. inflate creates a new tree and bind
 * wraps an existing one, and no observable fields are registered.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CalendarCustomizedV2Binding extends ViewDataBinding {

    public final View calendarPicker;
    public final View titleView;

    public CalendarCustomizedV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Looked up once, so each field is null if the root has no view with that id.
        this.calendarPicker = root.findViewById(R.id.calendar_picker);
        this.titleView = root.findViewById(R.id.title_view);
    }

    public static CalendarCustomizedV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.calendar_customized_v2, parent, attachToParent);
    }

    public static CalendarCustomizedV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CalendarCustomizedV2Binding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

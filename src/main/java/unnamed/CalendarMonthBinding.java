/*
 * Data-binding class for the calendar_month layout. inflate creates a month's view tree with its
 * binding, bind wraps an existing one, and the constructor registers no observable fields with
 * ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CalendarMonthBinding extends ViewDataBinding {

    public CalendarMonthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static CalendarMonthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.calendar_month, parent, attachToParent);
    }

    public static CalendarMonthBinding inflate(LayoutInflater inflater) {
        // Detached inflation: no parent, so the caller attaches the root.
        return inflate(inflater, null, false);
    }

    public static CalendarMonthBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

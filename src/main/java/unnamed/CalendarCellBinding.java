/*
 * Data-binding class for the calendar_cell layout. inflate creates the cell's view tree and its
 * binding, and bind attaches a binding to a cell view that already exists. The constructor gives
 * ViewDataBinding zero observable fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CalendarCellBinding extends ViewDataBinding {

    public CalendarCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static CalendarCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.calendar_cell, parent, attachToParent);
    }

    public static CalendarCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CalendarCellBinding bind(View view) {
        // The view must be the root of a tree inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}

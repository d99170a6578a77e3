/*
 * Data-binding class for layout widet_week_view_icon_row, with no observable fields. Unlike some
 * bindings here, it has only the single-root constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class WidgetWeekViewIconRowBinding extends ViewDataBinding {

    public WidgetWeekViewIconRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static WidgetWeekViewIconRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic DataBindingUtil.inflate result is returned as this type, so the layout must
        // map to this binding class.
        return DataBindingUtil.inflate(inflater, R.layout.widet_week_view_icon_row, parent, attachToParent);
    }

    public static WidgetWeekViewIconRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetWeekViewIconRowBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

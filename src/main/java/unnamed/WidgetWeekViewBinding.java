/*
 * Data-binding class for layout widget_week_view. It is created either by inflating the layout
 * through DataBindingUtil or by binding a view that was already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class WidgetWeekViewBinding extends ViewDataBinding {

    public WidgetWeekViewBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observed fields, so nothing in the layout is watched for changes.
        super(bindingComponent, root, 0);
    }

    public WidgetWeekViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static WidgetWeekViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_week_view, parent, attachToParent);
    }

    public static WidgetWeekViewBinding inflate(LayoutInflater inflater) {
        // Returns a detached root, which the caller attaches.
        return inflate(inflater, null, false);
    }

    public static WidgetWeekViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

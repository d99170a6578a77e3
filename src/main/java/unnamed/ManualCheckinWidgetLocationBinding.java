/*
 * Binding class for the manual_checkin_widget_location layout: the static inflate methods build
 * the layout through DataBindingUtil, bind attaches to a layout built elsewhere, and both
 * constructors end in the single-root one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ManualCheckinWidgetLocationBinding extends ViewDataBinding {

    public ManualCheckinWidgetLocationBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 up, so the binding watches no observable fields.
        super(bindingComponent, root, 0);
    }

    public ManualCheckinWidgetLocationBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only roots[0] is used; any further roots are ignored.
        this(bindingComponent, roots[0]);
    }

    public static ManualCheckinWidgetLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.manual_checkin_widget_location, parent, attachToParent);
    }

    public static ManualCheckinWidgetLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ManualCheckinWidgetLocationBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Typed data-binding wrapper for the manual_checkin_location_error_widget layout, built by
 * inflating that layout or by binding a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ManualCheckinLocationErrorWidgetBinding extends ViewDataBinding {

    public ManualCheckinLocationErrorWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public ManualCheckinLocationErrorWidgetBinding(DataBindingComponent bindingComponent, View[] roots) {
        // For a layout with several roots, only the first is kept as the root; an empty array
        // throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ManualCheckinLocationErrorWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root joins parent, yet the binding, not parent, is
        // returned.
        return DataBindingUtil.inflate(inflater, R.layout.manual_checkin_location_error_widget, parent, attachToParent);
    }

    public static ManualCheckinLocationErrorWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ManualCheckinLocationErrorWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

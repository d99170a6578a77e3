/*
 * Binds the search button widget layout without child view fields. Instances come from inflate or
 * bind through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewSp1SearchButtonWidgetBinding extends ViewDataBinding {

    public ViewSp1SearchButtonWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields and no view lookups.
        super(bindingComponent, root, 0);
    }

    public static ViewSp1SearchButtonWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates the layout and attaches it only on request.
        return DataBindingUtil.inflate(inflater, R.layout.view_sp1_search_button_widget, parent, attachToParent);
    }

    public static ViewSp1SearchButtonWidgetBinding inflate(LayoutInflater inflater) {
        // Parentless and unattached, so the caller supplies the container.
        return inflate(inflater, null, false);
    }

    public static ViewSp1SearchButtonWidgetBinding bind(View view) {
        // Reuses the binding already on the view, or else creates one.
        return DataBindingUtil.bind(view);
    }
}

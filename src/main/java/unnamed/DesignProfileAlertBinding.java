/*
 * Supplies a data binding over the design_profile_alert layout, built by inflating the layout or
 * by binding an existing view via DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignProfileAlertBinding extends ViewDataBinding {

    public DesignProfileAlertBinding(DataBindingComponent bindingComponent, View root) {
        // Zero tells the base class there are no observable fields.
        super(bindingComponent, root, 0);
    }

    public static DesignProfileAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent, when given, supplies the layout params for the root even if it is not attached.
        return DataBindingUtil.inflate(inflater, R.layout.design_profile_alert, parent, attachToParent);
    }

    public static DesignProfileAlertBinding inflate(LayoutInflater inflater) {
        // Delegates with null and false, returning a detached root.
        return inflate(inflater, null, false);
    }

    public static DesignProfileAlertBinding bind(View view) {
        // Any binding already tied to the view is returned unchanged.
        return DataBindingUtil.bind(view);
    }
}

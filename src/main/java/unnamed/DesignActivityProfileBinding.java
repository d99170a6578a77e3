/*
 * Data binding for the design_activity_profile layout. The static inflate methods build its views
 * and bind attaches to views already inflated, each via DataBindingUtil, and the returned object
 * owns the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignActivityProfileBinding extends ViewDataBinding {

    public DesignActivityProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static DesignActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result type is inferred from this method's return type, so no cast appears.
        return DataBindingUtil.inflate(inflater, R.layout.design_activity_profile, parent, attachToParent);
    }

    public static DesignActivityProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DesignActivityProfileBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

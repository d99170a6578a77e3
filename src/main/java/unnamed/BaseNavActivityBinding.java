/*
 * Data binding for the base_nav_activity layout, with no bound variables or views of its own. The
 * inflate overloads inflate that layout through DataBindingUtil, and bind wraps a view already
 * inflated from it, reusing the binding stored on it when there is one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BaseNavActivityBinding extends ViewDataBinding {

    public BaseNavActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static BaseNavActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.base_nav_activity, parent, attachToParent);
    }

    public static BaseNavActivityBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the root view itself.
        return inflate(inflater, null, false);
    }

    public static BaseNavActivityBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

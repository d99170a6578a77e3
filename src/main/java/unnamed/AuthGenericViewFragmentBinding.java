/*
 * Binding for the auth_generic_view_fragment layout: inflate builds it through DataBindingUtil,
 * and bind attaches it to an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class AuthGenericViewFragmentBinding extends ViewDataBinding {

    public AuthGenericViewFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 observable fields means no data changes are watched for rebinding.
        super(bindingComponent, root, 0);
    }

    public static AuthGenericViewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.auth_generic_view_fragment, parent, attachToParent);
    }

    public static AuthGenericViewFragmentBinding inflate(LayoutInflater inflater) {
        // Leaves the root detached, so the caller must place it into a view hierarchy.
        return inflate(inflater, null, false);
    }

    public static AuthGenericViewFragmentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

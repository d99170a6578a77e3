/*
 * Binding for the fragment_secondary_login_option layout. The two inflate overloads create the
 * views and the binding together, while bind attaches to a root that was inflated elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentSecondaryLoginOptionBinding extends ViewDataBinding {

    public FragmentSecondaryLoginOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static FragmentSecondaryLoginOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_secondary_login_option, parent, attachToParent);
    }

    public static FragmentSecondaryLoginOptionBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is not attached;
        // the caller must add it to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static FragmentSecondaryLoginOptionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

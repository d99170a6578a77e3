/*
 * Binding for the fragment_developer_options_ab_key layout; it exposes only the root, with no view
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentDeveloperOptionsAbKeyBinding extends ViewDataBinding {

    public FragmentDeveloperOptionsAbKeyBinding(DataBindingComponent bindingComponent, View root) {
        // Registers zero observed variables with the base class.
        super(bindingComponent, root, 0);
    }

    public static FragmentDeveloperOptionsAbKeyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inferred return type must match this class for the layout, or a ClassCastException
        // follows.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_developer_options_ab_key, parent, attachToParent);
    }

    public static FragmentDeveloperOptionsAbKeyBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    public static FragmentDeveloperOptionsAbKeyBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

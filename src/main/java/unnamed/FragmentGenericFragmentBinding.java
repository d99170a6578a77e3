/*
 * Binding for the fragment_generic_fragment layout; it exposes only the root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentGenericFragmentBinding extends ViewDataBinding {

    public FragmentGenericFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // No observable variables, so the count is 0.
        super(bindingComponent, root, 0);
    }

    public static FragmentGenericFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_generic_fragment, parent, attachToParent);
    }

    public static FragmentGenericFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent and false give a detached root without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentGenericFragmentBinding bind(View view) {
        // Reuses any binding attached to view or makes one.
        return DataBindingUtil.bind(view);
    }
}

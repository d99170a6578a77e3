/*
 * Binding for the fragment_filter_view layout, holding no typed child views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentFilterViewBinding extends ViewDataBinding {

    public FragmentFilterViewBinding(DataBindingComponent bindingComponent, View root) {
        // Nothing observable, so the count is zero.
        super(bindingComponent, root, 0);
    }

    public static FragmentFilterViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates to DataBindingUtil; the layout's binding class must be this one for the
        // inferred cast to succeed.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_filter_view, parent, attachToParent);
    }

    public static FragmentFilterViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFilterViewBinding bind(View view) {
        // Reuses an attached binding or creates one.
        return DataBindingUtil.bind(view);
    }
}

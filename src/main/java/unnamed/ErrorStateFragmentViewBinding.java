/*
 * Gives the error state screen's layout a data binding object: the inflate overloads create the
 * view tree, optionally attached to a parent, and bind returns the binding of an existing root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ErrorStateFragmentViewBinding extends ViewDataBinding {

    public ErrorStateFragmentViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ErrorStateFragmentViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, a non-null parent still supplies the layout params for the
        // root view.
        return DataBindingUtil.inflate(inflater, R.layout.error_state_fragment_view, parent, attachToParent);
    }

    public static ErrorStateFragmentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ErrorStateFragmentViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

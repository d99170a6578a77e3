/*
 * Provides the data binding for the soft check-in fragment layout, by inflation or by binding a
 * view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutSoftCheckInFragmentBinding extends ViewDataBinding {

    public LayoutSoftCheckInFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static LayoutSoftCheckInFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added to parent; either way parent supplies the
        // root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.layout_soft_check_in_fragment, parent, attachToParent);
    }

    public static LayoutSoftCheckInFragmentBinding inflate(LayoutInflater inflater) {
        // No parent, so the root is left detached.
        return inflate(inflater, null, false);
    }

    public static LayoutSoftCheckInFragmentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

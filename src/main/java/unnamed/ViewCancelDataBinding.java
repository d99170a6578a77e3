/*
 * Builds the data binding for layout view_cancel_data from a fresh inflation or from a view
 * already inflated with it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewCancelDataBinding extends ViewDataBinding {

    /**
     * Passes 0 observable fields; no variable is tracked for changes.
     */
    public ViewCancelDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewCancelDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_cancel_data, parent, attachToParent);
    }

    /**
     * No parent is given, so the root is returned detached and its layout_ attributes are dropped.
     */
    public static ViewCancelDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCancelDataBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

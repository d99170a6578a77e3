/*
 * Binding for layout filter_flow_item_view. Besides inflate and bind, it can be built from an
 * array of roots, of which only the first is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FilterFlowItemViewBinding extends ViewDataBinding {

    public FilterFlowItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public FilterFlowItemViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // An empty array throws ArrayIndexOutOfBoundsException, and any roots after index 0 are
        // ignored.
        this(bindingComponent, roots[0]);
    }

    public static FilterFlowItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.filter_flow_item_view, parent, attachToParent);
    }

    public static FilterFlowItemViewBinding inflate(LayoutInflater inflater) {
        // Leaves the root unattached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static FilterFlowItemViewBinding bind(View view) {
        // Reuses the binding already tied to this view, or creates one.
        return DataBindingUtil.bind(view);
    }
}

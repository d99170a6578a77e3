/*
 * Wraps the design_bcp_status_view layout in a data binding that is created by inflation or bound
 * onto an existing view, both through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignBcpStatusViewBinding extends ViewDataBinding {

    public DesignBcpStatusViewBinding(DataBindingComponent bindingComponent, View root) {
        // Passing zero registers no observable fields for change tracking.
        super(bindingComponent, root, 0);
    }

    public static DesignBcpStatusViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the new root is added to parent before the binding is
        // returned.
        return DataBindingUtil.inflate(inflater, R.layout.design_bcp_status_view, parent, attachToParent);
    }

    public static DesignBcpStatusViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DesignBcpStatusViewBinding bind(View view) {
        // The returned type comes from generic inference, so this cast only succeeds for a view
        // inflated from this same layout.
        return DataBindingUtil.bind(view);
    }
}

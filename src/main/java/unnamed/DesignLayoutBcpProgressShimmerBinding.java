/*
 * Gives typed access to the design_layout_bcp_progress_shimmer layout as a data binding made by
 * inflation or by binding an existing view through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignLayoutBcpProgressShimmerBinding extends ViewDataBinding {

    public DesignLayoutBcpProgressShimmerBinding(DataBindingComponent bindingComponent, View root) {
        // Passing zero registers no observable fields.
        super(bindingComponent, root, 0);
    }

    public static DesignLayoutBcpProgressShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always R.layout.design_layout_bcp_progress_shimmer; parent and
        // attachToParent only control placement.
        return DataBindingUtil.inflate(inflater, R.layout.design_layout_bcp_progress_shimmer, parent, attachToParent);
    }

    public static DesignLayoutBcpProgressShimmerBinding inflate(LayoutInflater inflater) {
        // Convenience call that leaves the root unattached.
        return inflate(inflater, null, false);
    }

    public static DesignLayoutBcpProgressShimmerBinding bind(View view) {
        // Returns the existing binding when the view already carries one.
        return DataBindingUtil.bind(view);
    }
}

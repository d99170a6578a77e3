/*
 * Gives typed access to the design_bcp_check_in_out layout as a data binding; the static factories
 * hand inflation or lookup to DataBindingUtil, and the constructors tie the binding to one root
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignBcpCheckInOutBinding extends ViewDataBinding {

    public DesignBcpCheckInOutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public DesignBcpCheckInOutBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root is used and any others are ignored; an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static DesignBcpCheckInOutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_bcp_check_in_out, parent, attachToParent);
    }

    public static DesignBcpCheckInOutBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root's layout params are not resolved against any
        // parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static DesignBcpCheckInOutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

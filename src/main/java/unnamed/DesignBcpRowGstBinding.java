/*
 * Binds the design_bcp_row_gst layout, either by inflating a new view tree or by wrapping an
 * existing one through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignBcpRowGstBinding extends ViewDataBinding {

    public DesignBcpRowGstBinding(DataBindingComponent bindingComponent, View root) {
        // A local field count of zero means no observable values are watched.
        super(bindingComponent, root, 0);
    }

    public static DesignBcpRowGstBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_bcp_row_gst, parent, attachToParent);
    }

    public static DesignBcpRowGstBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static DesignBcpRowGstBinding bind(View view) {
        // Returns the binding already attached to the view if there is one, rather than creating
        // another.
        return DataBindingUtil.bind(view);
    }
}

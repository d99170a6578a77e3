/*
 * Builds the data binding for layout view_bcp_manage_widget from a fresh inflation or from a view
 * that already holds that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewBcpManageWidgetBinding extends ViewDataBinding {

    /**
     * The 0 is the count of observable fields, so nothing is watched for changes.
     */
    public ViewBcpManageWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewBcpManageWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_bcp_manage_widget, parent, attachToParent);
    }

    public static ViewBcpManageWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Reuses a binding already attached to the view instead of making a second.
     */
    public static ViewBcpManageWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

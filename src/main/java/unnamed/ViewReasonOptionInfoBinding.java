/*
 * Data binding for the reason option info layout, which exposes no view fields. Its entry points
 * inflate or bind through DataBindingUtil using this layout's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewReasonOptionInfoBinding extends ViewDataBinding {

    /**
     * Keeps the root and registers zero observed fields.
     */
    public ViewReasonOptionInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * When a parent is given, it supplies the root's layout params, and attachToParent decides
     * whether the root is added to it.
     */
    public static ViewReasonOptionInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_reason_option_info, parent, attachToParent);
    }

    /**
     * Unattached inflate with no parent.
     */
    public static ViewReasonOptionInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding of an existing view from this layout.
     */
    public static ViewReasonOptionInfoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

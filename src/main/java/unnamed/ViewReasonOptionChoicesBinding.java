/*
 * Data binding for the reason option choices layout. It holds no view fields and builds itself
 * through DataBindingUtil, and callers reach the views from the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewReasonOptionChoicesBinding extends ViewDataBinding {

    /**
     * Passes the root on with zero observed fields, so there is nothing to rebind on data change.
     */
    public ViewReasonOptionChoicesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Inflates this layout through DataBindingUtil, taking layout params from parent when one is
     * given.
     */
    public static ViewReasonOptionChoicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_reason_option_choices, parent, attachToParent);
    }

    /**
     * Parentless, unattached inflate.
     */
    public static ViewReasonOptionChoicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding for a view already inflated from this layout.
     */
    public static ViewReasonOptionChoicesBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

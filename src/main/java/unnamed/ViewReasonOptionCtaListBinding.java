/*
 * Data binding for the layout listing reason option call-to-actions. It has no view fields, so
 * callers use the root and find views themselves, and creation goes through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewReasonOptionCtaListBinding extends ViewDataBinding {

    /**
     * The base keeps the root, and no observed fields are registered.
     */
    public ViewReasonOptionCtaListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * DataBindingUtil inflates the layout and returns the binding, and parent supplies layout
     * params when given.
     */
    public static ViewReasonOptionCtaListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_reason_option_cta_list, parent, attachToParent);
    }

    /**
     * No parent, no attach: the root is left for the caller to place.
     */
    public static ViewReasonOptionCtaListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps an existing view from this layout.
     */
    public static ViewReasonOptionCtaListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Data binding for the reason option call-to-action layout with no view fields. Inflate and bind
 * both go through DataBindingUtil using this layout's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewReasonOptionCtaBinding extends ViewDataBinding {

    /**
     * Stores the root only, and the 0 means no observed fields.
     */
    public ViewReasonOptionCtaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * A non-null parent gives the root its layout params, and attachToParent also adds the root to
     * it.
     */
    public static ViewReasonOptionCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_reason_option_cta, parent, attachToParent);
    }

    /**
     * Detached inflate, where the caller adds the root.
     */
    public static ViewReasonOptionCtaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view already built from this layout.
     */
    public static ViewReasonOptionCtaBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

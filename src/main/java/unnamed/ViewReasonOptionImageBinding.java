/*
 * Data binding for the reason option image layout, with no view fields. Callers create it through
 * DataBindingUtil with either inflate or bind, then work from the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewReasonOptionImageBinding extends ViewDataBinding {

    /**
     * Only the root is kept, and the 0 means no observed local fields.
     */
    public ViewReasonOptionImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * The parent, if given, lends the root its layout params, and attachToParent chooses whether
     * to add it.
     */
    public static ViewReasonOptionImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_reason_option_image, parent, attachToParent);
    }

    /**
     * Inflates parentless and unattached.
     */
    public static ViewReasonOptionImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view that is already inflated from this layout.
     */
    public static ViewReasonOptionImageBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

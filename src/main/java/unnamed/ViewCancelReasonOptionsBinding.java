/*
 * Creates the data binding for layout view_cancel_reason_options, by inflating that layout or by
 * binding an existing view of it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewCancelReasonOptionsBinding extends ViewDataBinding {

    /**
     * The 0 tells the base class there are no observable fields.
     */
    public ViewCancelReasonOptionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewCancelReasonOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_cancel_reason_options, parent, attachToParent);
    }

    public static ViewCancelReasonOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding already on the view when present, rather than building another.
     */
    public static ViewCancelReasonOptionsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

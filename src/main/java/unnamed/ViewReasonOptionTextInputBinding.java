/*
 * Data binding for the reason option text input layout, with no view fields. DataBindingUtil
 * builds it on inflate or bind, so any text field inside must be found from the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewReasonOptionTextInputBinding extends ViewDataBinding {

    /**
     * The root is kept and no observed fields are tracked.
     */
    public ViewReasonOptionTextInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Inflates through DataBindingUtil, and parent, when given, gives the root its layout params.
     */
    public static ViewReasonOptionTextInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_reason_option_text_input, parent, attachToParent);
    }

    /**
     * No parent and no attach, so the caller places the root.
     */
    public static ViewReasonOptionTextInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view already inflated from this layout.
     */
    public static ViewReasonOptionTextInputBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Wraps an inflated radio_button_string_reasons layout in a data binding that exposes no views or
 * variables. Callers get one by inflating the layout or by binding a view already inflated from
 * it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RadioButtonStringReasonsBinding extends ViewDataBinding {

    public RadioButtonStringReasonsBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable fields the base class watches, so no data change ever
        // triggers a rebind.
        super(bindingComponent, root, 0);
    }

    public static RadioButtonStringReasonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.radio_button_string_reasons, parent, attachToParent);
    }

    public static RadioButtonStringReasonsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RadioButtonStringReasonsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

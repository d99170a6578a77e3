/*
 * Data binding for the modify_arrival_time_dialog layout: the inflate methods create the views and
 * binding through DataBindingUtil, and bind returns the binding of a view already inflated from
 * that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ModifyArrivalTimeDialogBinding extends ViewDataBinding {

    public ModifyArrivalTimeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so the binding tracks no observable values.
        super(bindingComponent, root, 0);
    }

    public static ModifyArrivalTimeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.modify_arrival_time_dialog, parent, attachToParent);
    }

    public static ModifyArrivalTimeDialogBinding inflate(LayoutInflater inflater) {
        // No parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ModifyArrivalTimeDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

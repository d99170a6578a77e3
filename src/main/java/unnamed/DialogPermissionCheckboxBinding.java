/*
 * Connects the dialog_permission_checkbox layout to its binding, made either when inflating the
 * layout or later from a root view through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DialogPermissionCheckboxBinding extends ViewDataBinding {

    public DialogPermissionCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 means this binding listens to no observable fields.
        super(bindingComponent, root, 0);
    }

    public static DialogPermissionCheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_permission_checkbox, parent, attachToParent);
    }

    public static DialogPermissionCheckboxBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the returned root belongs to no view group yet.
        return inflate(inflater, null, false);
    }

    public static DialogPermissionCheckboxBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

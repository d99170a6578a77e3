/*
 * Gives typed access to the dialog_permission_desc layout: inflate creates views with their
 * binding, and bind attaches a binding to a view already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DialogPermissionDescBinding extends ViewDataBinding {

    public DialogPermissionDescBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 count means no observable fields are watched.
        super(bindingComponent, root, 0);
    }

    public static DialogPermissionDescBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_permission_desc, parent, attachToParent);
    }

    public static DialogPermissionDescBinding inflate(LayoutInflater inflater) {
        // The root comes back detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static DialogPermissionDescBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

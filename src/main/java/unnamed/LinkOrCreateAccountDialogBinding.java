/*
 * Gives the data binding for the link-or-create-account dialog layout, inflated fresh or taken
 * from an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LinkOrCreateAccountDialogBinding extends ViewDataBinding {

    public LinkOrCreateAccountDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Registers no observable fields with the base binding.
        super(bindingComponent, root, 0);
    }

    public static LinkOrCreateAccountDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent provides layout params for the root; it is added to parent only when
        // attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.link_or_create_account_dialog, parent, attachToParent);
    }

    public static LinkOrCreateAccountDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LinkOrCreateAccountDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Connects the dialog_cancellation_policy layout to a binding object, either by inflating that
 * layout fresh or by binding a view that already came from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DialogCancellationPolicyBinding extends ViewDataBinding {

    public DialogCancellationPolicyBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 means no observable fields are tracked by this binding.
        super(bindingComponent, root, 0);
    }

    public static DialogCancellationPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_cancellation_policy, parent, attachToParent);
    }

    public static DialogCancellationPolicyBinding inflate(LayoutInflater inflater) {
        // The root is returned on its own, not added to any parent, and with no parent-supplied
        // layout params.
        return inflate(inflater, null, false);
    }

    public static DialogCancellationPolicyBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Binds the cancellation_policy_tree_item layout with no observed fields (the 0 passed up), so it
 * exposes only the root view; inflate builds a new view and bind wraps one already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CancellationPolicyTreeItemBinding extends ViewDataBinding {

    public CancellationPolicyTreeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static CancellationPolicyTreeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cancellation_policy_tree_item, parent, attachToParent);
    }

    public static CancellationPolicyTreeItemBinding inflate(LayoutInflater inflater) {
        // A null parent and false leave the view unattached, for the caller to add later.
        return inflate(inflater, null, false);
    }

    public static CancellationPolicyTreeItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

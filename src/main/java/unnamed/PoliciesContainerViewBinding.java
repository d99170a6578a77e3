/*
 * Typed binding for the policies_container_view layout. Instances are created through
 * DataBindingUtil, either by inflating the layout or by binding an existing view from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PoliciesContainerViewBinding extends ViewDataBinding {

    public PoliciesContainerViewBinding(DataBindingComponent bindingComponent, View root) {
        // The field count of 0 means ViewDataBinding observes nothing on this binding.
        super(bindingComponent, root, 0);
    }

    public static PoliciesContainerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.policies_container_view, parent, attachToParent);
    }

    public static PoliciesContainerViewBinding inflate(LayoutInflater inflater) {
        // Inflates detached: there is no parent to attach to or to take layout params from.
        return inflate(inflater, null, false);
    }

    public static PoliciesContainerViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

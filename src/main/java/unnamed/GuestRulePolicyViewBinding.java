/*
 * Data binding for the guest_rule_policy_view layout. Both inflate overloads create the view and
 * its binding through DataBindingUtil, while bind returns the binding of a view that is already
 * inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class GuestRulePolicyViewBinding extends ViewDataBinding {

    public GuestRulePolicyViewBinding(DataBindingComponent bindingComponent, View root) {
        // The zero means ViewDataBinding watches no observable local fields for this layout.
        super(bindingComponent, root, 0);
    }

    public static GuestRulePolicyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.guest_rule_policy_view, parent, attachToParent);
    }

    public static GuestRulePolicyViewBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the caller must add the returned root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static GuestRulePolicyViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

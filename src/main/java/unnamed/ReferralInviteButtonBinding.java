/*
 * Data-binding holder for the referral_invite_button layout with no child-view fields; it offers
 * only the inflate and bind factories and the root that ViewDataBinding keeps.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ReferralInviteButtonBinding extends ViewDataBinding {

    public ReferralInviteButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Only roots[0] is used, so any further roots are ignored and an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public ReferralInviteButtonBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static ReferralInviteButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.referral_invite_button, parent, attachToParent);
    }

    public static ReferralInviteButtonBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the root's layout_ attributes, so the view gets
        // default layout params when a caller later adds it.
        return inflate(inflater, null, false);
    }

    public static ReferralInviteButtonBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

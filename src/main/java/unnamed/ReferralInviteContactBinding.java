/*
 * Data-binding holder for the referral_invite_contact layout: the constructor looks up six
 * children of the root by id, once, and keeps them in final fields. The static inflate and bind
 * methods hand the work to DataBindingUtil, which builds the binding for the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ReferralInviteContactBinding extends ViewDataBinding {

    public final TextView inviteContactCta;
    public final android.widget.ImageView inviteContactIcon;
    public final TextView inviteContactLabel;
    public final Space spaceBottom;
    public final Space spaceTop;
    public final TextView termsAndConditions;

    public ReferralInviteContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the whole tree under root and returns null for an id the layout
        // lacks, so each field is either that view or null and is never looked up again.
        this.inviteContactCta = root.findViewById(R.id.invite_contact_cta);
        this.inviteContactIcon = root.findViewById(R.id.invite_contact_icon);
        this.inviteContactLabel = root.findViewById(R.id.invite_contact_label);
        this.spaceBottom = root.findViewById(R.id.space_bottom);
        this.spaceTop = root.findViewById(R.id.space_top);
        this.termsAndConditions = root.findViewById(R.id.terms_and_conditions);
    }

    public static ReferralInviteContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.referral_invite_contact, parent, attachToParent);
    }

    public static ReferralInviteContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReferralInviteContactBinding bind(View view) {
        // Needs a view inflated from a data-binding layout; DataBindingUtil throws
        // IllegalArgumentException for any other view.
        return DataBindingUtil.bind(view);
    }
}

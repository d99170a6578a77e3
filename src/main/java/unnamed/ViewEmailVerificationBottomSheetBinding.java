/*
 * Creates the data binding for layout view_email_verification_bottom_sheet, inflated fresh or
 * bound to an existing view, and exposes its two OAuthButton2 views as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.social_login.views.OAuthButton2;

public class ViewEmailVerificationBottomSheetBinding extends ViewDataBinding {

    /**
     * Both buttons are set once in the constructor by id lookup; each is null when the layout has
     * no view with that id.
     */
    public final OAuthButton2 facebookButton;
    public final OAuthButton2 googleButton;

    /**
     * Zero observable fields; each lookup throws ClassCastException if the view found under that
     * id is not an OAuthButton2.
     */
    public ViewEmailVerificationBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.facebookButton = root.findViewById(R.id.facebook_button);
        this.googleButton = root.findViewById(R.id.google_button);
    }

    /**
     * Uses only roots[0]; other roots are ignored and an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public ViewEmailVerificationBottomSheetBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static ViewEmailVerificationBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_email_verification_bottom_sheet, parent, attachToParent);
    }

    public static ViewEmailVerificationBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewEmailVerificationBottomSheetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

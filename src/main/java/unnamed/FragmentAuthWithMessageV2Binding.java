/*
 * Wraps the views of the fragment_auth_with_message_v2 layout in a data binding object that
 * exposes eleven of its views as typed fields. An instance comes either from inflate, which builds
 * the view tree and its binding together, or from bind, which attaches to a tree that already
 * exists. Both routes return an object of this class whose fields were looked up once, in the
 * constructor, and are never refreshed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.social_login.views.AuthOptionsView;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;

public class FragmentAuthWithMessageV2Binding extends ViewDataBinding {

    public final AuthOptionsView authOptionView;
    public final View countryContainer;
    public final ImageView countryFlagImage;
    public final TextView countryNameText;
    public final TextView descriptionText;
    public final OyoSmartIconImageView messageImage;
    public final OyoSmartIconImageView onelinerSignupImage;
    public final TextView onelinerSignupText;
    public final View rootContainer;
    public final NestedScrollView scrollView;
    public final TextView titleText;

    public FragmentAuthWithMessageV2Binding(DataBindingComponent bindingComponent, View root) {
        // The count of 0 passed to the base class means this binding has no observable fields for
        // it to watch.
        super(bindingComponent, root, 0);
        // Each lookup searches root and its descendants and yields null when the id is absent, so
        // a field stays null for any id the layout lacks; because the fields are final, later
        // changes to the tree are not reflected in them.
        this.authOptionView = root.findViewById(R.id.auth_option_view);
        this.countryContainer = root.findViewById(R.id.country_container);
        this.countryFlagImage = root.findViewById(R.id.country_flag_image);
        this.countryNameText = root.findViewById(R.id.country_name_text);
        this.descriptionText = root.findViewById(R.id.description_text);
        this.messageImage = root.findViewById(R.id.message_image);
        this.onelinerSignupImage = root.findViewById(R.id.oneliner_signup_image);
        this.onelinerSignupText = root.findViewById(R.id.oneliner_signup_text);
        this.rootContainer = root.findViewById(R.id.root_container);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.titleText = root.findViewById(R.id.title_text);
    }

    public static FragmentAuthWithMessageV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil infers the return type, so the layout must be one whose binding is this
        // class or the return fails with a ClassCastException at runtime.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_auth_with_message_v2, parent, attachToParent);
    }

    public static FragmentAuthWithMessageV2Binding inflate(LayoutInflater inflater) {
        // With no parent and false, the tree comes back detached, and the inflater cannot apply
        // the root's layout_ attributes, so the caller sets layout params when it adds the view.
        return inflate(inflater, null, false);
    }

    public static FragmentAuthWithMessageV2Binding bind(View view) {
        // Returns the binding already tied to view if there is one, otherwise creates one; view
        // should be the root of a tree inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}

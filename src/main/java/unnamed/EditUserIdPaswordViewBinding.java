/*
 * Binds the user id and password form: a title, two text input sections and two buttons. The
 * constructor finds each view under the root and wraps each section's root in its own
 * EditTextInputBinding, so callers reach the inner field and layout through userIdSection and
 * passwordSection.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

public class EditUserIdPaswordViewBinding extends ViewDataBinding {

    public final TextView titleText;
    public final EditTextInputBinding userIdSection;
    public final EditTextInputBinding passwordSection;
    public final OyoButtonView forgotButton;
    public final OyoButtonView verifyButton;

    public EditUserIdPaswordViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        // The section binding searches only under its section's root, so both sections can reuse
        // the same inner ids text_input and text_inputlayout without reaching each other's views.
        this.userIdSection = new EditTextInputBinding(bindingComponent, root.findViewById(R.id.user_id_section));
        this.passwordSection = new EditTextInputBinding(bindingComponent, root.findViewById(R.id.password_section));
        this.forgotButton = root.findViewById(R.id.forgot_button);
        this.verifyButton = root.findViewById(R.id.verify_button);
    }

    public static EditUserIdPaswordViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.edit_user_id_pasword_view, parent, attachToParent);
    }

    public static EditUserIdPaswordViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditUserIdPaswordViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Binding for layout forgot_password_view that exposes the user-id input section and the send
 * button. The constructor wraps the included section in its own EditTextInputBinding, which shares
 * this binding's component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

public class ForgotPasswordViewBinding extends ViewDataBinding {

    public final EditTextInputBinding userIdSection;
    public final OyoButtonView sendButton;

    public ForgotPasswordViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The section view is found by id inside this root and passed on, so the layout must
        // contain user_id_section.
        this.userIdSection = new EditTextInputBinding(bindingComponent, root.findViewById(R.id.user_id_section));
        // findViewById gives null if send_button is absent, and the final field cannot be filled
        // later.
        this.sendButton = root.findViewById(R.id.send_button);
    }

    public static ForgotPasswordViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.forgot_password_view, parent, attachToParent);
    }

    public static ForgotPasswordViewBinding inflate(LayoutInflater inflater) {
        // Returns an unattached root, so the caller places it in its own container.
        return inflate(inflater, null, false);
    }

    public static ForgotPasswordViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;

/**
 * The terms checkbox of a form: it lists the policies to accept; with none it hides and counts
 * as accepted. Unchecked, it asks to be accepted.
 */
public class TermsCheckboxHelper {
    private final MaterialCheckBox checkBox;
    private final List<String> policies;

    public TermsCheckboxHelper(MaterialCheckBox checkBox, List<String> policies) {
        this.checkBox = checkBox;
        this.policies = policies;
    }

    public void setUp() {
        boolean hasPolicies = policies != null && !policies.isEmpty();
        checkBox.setVisibility(hasPolicies ? View.VISIBLE : View.GONE);
        if (hasPolicies) {
            checkBox.setText(TextUtils.join("\n", policies));
        }
    }

    public boolean isAccepted() {
        if (checkBox.getVisibility() != View.VISIBLE || checkBox.isChecked()) {
            return true;
        }
        checkBox.setError(ResourceUtils.getString(com.lormevan.consumer.R.string.accept_terms_error));
        return false;
    }
}

/*
 * Holds the onboarding form's views for layout design_signup_onboarding: the field list, the
 * submit button and the terms checkbox. The constructor looks each view up once in the root; an id
 * missing from the layout leaves its field null.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The views of the onboarding form (layout design_signup_onboarding). */
public abstract class OnBoardingBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final OyoButtonView ctaButton;
    public final MaterialCheckBox signupTermsCondition;

    protected OnBoardingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ids are looked up directly in root, so each must be unique within this layout.
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.ctaButton = root.findViewById(R.id.cta_button);
        this.signupTermsCondition = root.findViewById(R.id.signup_terms_condition);
    }
}

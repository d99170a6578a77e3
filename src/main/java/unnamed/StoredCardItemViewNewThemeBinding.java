/*
 * Binds the stored_card_item_view_new_theme layout and exposes its child views as public final
 * fields, each looked up by id once in the constructor. The consent part is wrapped in its own
 * ConsentViewBinding over the consent_view subtree, so its views are reached through that nested
 * binding. Instances come from the inflate overloads or from bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.lormevan.consumer.R;
import com.lormevan.consumer.payament.v2.view.PaymentEmiOptionView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

public class StoredCardItemViewNewThemeBinding extends ViewDataBinding {

    /**
     * Every field is filled by findViewById on the root, so a field is null when the layout lacks
     * that id. Each field's type must match the view in the layout, or the assignment throws
     * ClassCastException at construction.
     */
    public final View headerActionView;
    public final SimpleIconView arrowIcon;
    public final ImageView cardTypeImage;
    public final TextView cardNumber;
    public final TextView offerDescription;
    public final TextView modeWarning;
    public final ExpandableLayout expandableLayout;
    public final TextInputEditText ipcCvv;
    public final PaymentEmiOptionView emiOptionView;
    public final ConsentViewBinding consentView;
    public final OyoButtonView payButton;
    public final View disabledOverlay;

    public StoredCardItemViewNewThemeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        headerActionView = root.findViewById(R.id.header_action_view);
        arrowIcon = root.findViewById(R.id.arrow_icon);
        cardTypeImage = root.findViewById(R.id.card_type_image);
        cardNumber = root.findViewById(R.id.card_number);
        offerDescription = root.findViewById(R.id.offer_description);
        modeWarning = root.findViewById(R.id.mode_warning);
        expandableLayout = root.findViewById(R.id.expandable_layout);
        ipcCvv = root.findViewById(R.id.ipc_cvv);
        emiOptionView = root.findViewById(R.id.emi_option_view);
        // Built directly over the consent_view subtree with the same binding component, so the
        // consent block is reached through this nested binding rather than through fields of this
        // class.
        consentView = new ConsentViewBinding(bindingComponent, root.findViewById(R.id.consent_view));
        payButton = root.findViewById(R.id.pay_button);
        disabledOverlay = root.findViewById(R.id.disabled_overlay);
    }

    public static StoredCardItemViewNewThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.stored_card_item_view_new_theme, parent, attachToParent);
    }

    public static StoredCardItemViewNewThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StoredCardItemViewNewThemeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

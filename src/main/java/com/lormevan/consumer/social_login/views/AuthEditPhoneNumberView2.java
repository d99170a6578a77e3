/*
 * Builds, in code, a horizontal row holding a dial-code label, a phone-type input and a continue
 * button. Tapping the button hands the shown dial code and the trimmed number to the listener. The
 * dial code starts from the device's country, and setCountry replaces it. setData styles the
 * button and sets the input hint from one CTA. When the input gains focus while empty and a
 * launcher has been set, the Google Identity phone-number hint is requested and its intent is
 * launched through that launcher.
 */
package com.lormevan.consumer.social_login.views;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.lormevan.consumer.core.api.model.Country;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/**
 * The phone number option: the country's dial code, the number and a continue button; the
 * number goes to the listener with its country.
 */
public class AuthEditPhoneNumberView2 extends LinearLayout {

    public interface Listener {
        void onPhoneNumberSubmitted(String countryCode, String phoneNumber);
    }

    private final TextView countryCodeText;
    private final EditText numberInput;
    private final OAuthButton2 continueButton;
    private Listener listener;
    private ActivityResultLauncher<IntentSenderRequest> phoneNumberHintLauncher;

    public AuthEditPhoneNumberView2(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        countryCodeText = new TextView(context);
        countryCodeText.setText(unnamed.CountryCodePicker.getDialCode(unnamed.AppUtils.getCountryIsoCode(true)));
        numberInput = new EditText(context);
        numberInput.setInputType(InputType.TYPE_CLASS_PHONE);
        continueButton = new OAuthButton2(context);
        numberInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) offerPhoneNumberHint();
        });
        addView(countryCodeText);
        // Width 0 with weight 1 lets the input take whatever space the label and the button leave.
        addView(numberInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(continueButton);
        continueButton.setOnClickListener(v -> {
            if (listener != null) {
                // Only the number is trimmed, so "  98765 " arrives as "98765", while the dial
                // code goes exactly as the label shows it; with no listener set, the tap does
                // nothing.
                listener.onPhoneNumberSubmitted(countryCodeText.getText().toString(), numberInput.getText().toString().trim());
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Launches a phone-number hint, when the option offers it. */
    public void setPhoneNumberHintLauncher(ActivityResultLauncher<IntentSenderRequest> launcher) {
        this.phoneNumberHintLauncher = launcher;
    }

    /** On the empty number's first focus, the sign-in client's phone-number hint is offered. */
    private void offerPhoneNumberHint() {
        // Without a launcher nothing is asked for, and once anything is typed the hint is no
        // longer offered, so it appears only for an empty number, on each focus gain.
        if (phoneNumberHintLauncher == null || numberInput.length() > 0) {
            return;
        }
        // Failures while building or requesting the hint are only logged, and the input stays
        // usable for typing by hand.
        try {
            Identity.getSignInClient(getContext())
                    .getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest.builder().build())
                    .addOnSuccessListener(intent -> phoneNumberHintLauncher.launch(new IntentSenderRequest.Builder(intent).build()));
        } catch (RuntimeException e) {
            unnamed.DebugLog.log(e.getMessage());
        }
    }

    public void setData(CTA data) {
        continueButton.setData(data);
        // A null CTA clears the hint, while the button keeps its earlier look because
        // OAuthButton2.setData returns at once on null.
        numberInput.setHint(data != null ? data.getSubtitle() : null);
    }

    public void setCountry(Country country) {
        countryCodeText.setText(country.getCountryCode());
    }

    public void showError(boolean isError, String errorMsg) {
        // Passing false clears any error shown earlier, and the message is then ignored.
        numberInput.setError(isError ? errorMsg : null);
    }
}

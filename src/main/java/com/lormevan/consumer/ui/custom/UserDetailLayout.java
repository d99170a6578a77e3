/*
 * Shows a card with name, email and an optional referral code field, and validates them for a
 * form. Construction inflates the layout, wires the referral toggle and close controls, and
 * prefills the email from the device's Google account name. The toggle and close taps swap between
 * a referral link and the referral input through setReferralVisible. isValid runs both validators,
 * each of which sets a field error and requests focus on failure. getReferralCode falls back to a
 * stored code when the field is empty.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.FloatingHintEditText;

import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.InputValidator;

public class UserDetailLayout extends CardView {

    private boolean referralExpanded;
    private View referralToggleView;
    private View closeReferralView;
    private FloatingHintEditText nameField;
    private FloatingHintEditText emailField;
    private FloatingHintEditText referralCodeField;
    private final Context context;
    private View referralLayout;

    public UserDetailLayout(Context context) {
        this(context, null);
    }

    public UserDetailLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserDetailLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept because initViews runs from the constructor and casts this context to BaseActivity,
        // so the view must be created with a BaseActivity context.
        this.context = context;
        initViews();
    }


    private void initViews() {
        // Inflated without attaching, then added with addView once the child views have been
        // looked up.
        View userDetailsView = LayoutInflater.from(context).inflate(R.layout.user_details_plugin, this, false);
        nameField = (FloatingHintEditText) userDetailsView.findViewById(R.id.float_label_name);
        emailField = (FloatingHintEditText) userDetailsView.findViewById(R.id.float_label_email);
        referralToggleView = userDetailsView.findViewById(R.id.tv_have_referral);
        // When the referral campaign is inactive the toggle is hidden, so the referral input can't
        // be opened from the UI.
        if(AppConfig.getInstance().isReferralCampaignInactive()) {
            referralToggleView.setVisibility(GONE);
        }
        referralLayout = userDetailsView.findViewById(R.id.referral_layout);
        referralCodeField = (FloatingHintEditText) userDetailsView.findViewById(R.id.float_label_referral_code);
        closeReferralView = userDetailsView.findViewById(R.id.tv_close_referral);
        addView(userDetailsView);
        setupListeners();
        emailField.setText(AppUtils.getGoogleAccountName(((BaseActivity) context).getApplication()));
    }

    public void setReferralVisible(boolean visible) {
        // The flag refers to the toggle link: true shows the link and hides the referral form, and
        // false shows the form and hides the link.
        referralLayout.setVisibility(visible ? GONE : VISIBLE);
        referralToggleView.setVisibility(visible ? VISIBLE : GONE);
    }

    private void setupListeners() {
        referralToggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                referralExpanded = true;
                // Opens the referral form, focuses the code field and raises the keyboard for it.
                setReferralVisible(false);
                referralCodeField.requestFocus();
                AppUtils.showKeyboardForEditText(getContext(), referralCodeField);
            }
        });
        closeReferralView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing returns to the link and clears any typed code, so getReferralCode then
                // falls back to the stored code.
                setReferralVisible(true);
                referralCodeField.setText("");
            }
        });

    }

    public void hideReferral() {
        // Hides the toggle, the close control and the code field, but leaves the visibility of
        // referral_layout unchanged.
        referralToggleView.setVisibility(GONE);
        closeReferralView.setVisibility(GONE);
        referralCodeField.setVisibility(GONE);
    }

    public boolean isValid() {
        // Both validators run before the results are combined, so both fields show errors at once;
        // when both fail, focus ends on the name field because validateName runs last.
        boolean isEmailValid = validateEmail();
        boolean isNameValid = validateName();
        return isEmailValid && isNameValid;
    }

    public String getEmail() {
        return emailField.getText().toString();
    }

    public String getName() {
        return nameField.getText().toString();
    }

    private boolean validateEmail() {
        String email = getEmail();
        boolean result = false;
        // Empty input and malformed input get different messages, and focus moves to the field on
        // either failure.
        if (TextUtils.isEmpty(email)) {
            emailField.setError(getResources().getString(R.string.empty_email_field));
        } else {
            if (InputValidator.isValidEmail(email)) {
                result = true;
            } else {
                emailField.setError(getResources().getString(R.string.wrong_email));
            }
        }
        if (!result) {
            emailField.requestFocus();
        }
        return result;
    }

    public void setReferralCode(String string) {
        referralCodeField.setText(string);
    }

    public void setName(String name) {
        nameField.setText(name);
    }

    public void setEmail(String email) {
        emailField.setText(email);
    }

    public String getReferralCode() {
        // Typed text wins; an empty field returns the code from AppPreferences instead.
        return (TextUtils.isEmpty(referralCodeField.getText().toString()) ? AppPreferences.getReferralCode() : referralCodeField.getText().toString());
    }

    public boolean validateName() {
        boolean result = true;
        String name = getName();
        // A non-empty string from AppUtils.validateName is the error message; an empty or null
        // result means the name passes.
        String error = AppUtils.validateName(context, name);
        if (!TextUtils.isEmpty(error)) {
            nameField.setError(error);
            result = false;
        }
        if (!result) {
            nameField.requestFocus();
        }
        return result;
    }

}

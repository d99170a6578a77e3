/*
 * Inflates its layout once, then on each bindOptions rebuilds one button per non-null primary
 * option of the config, and each tap goes to the presenter with that option. The separator and the
 * "try other options" button take their text from the config and show only when their matching
 * flag is set. showPhoneNumber fills a separate hint line.
 */
package com.lormevan.consumer.social_login.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.social_login.AuthOptionsConfig;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import unnamed.BaseAuthOptionsPresenter;

/**
 * The login options of an auth screen: one button per primary option, the separator and the
 * "try other options" button; a phone-number hint shows above them.
 */
public class AuthOptionsView extends LinearLayout {
    private final LinearLayout optionsContainer;
    private final TextView phoneHintText;
    private final TextView separatorText;
    private final OyoButtonView tryOtherButton;

    public AuthOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.auth_options_view, this);
        optionsContainer = findViewById(R.id.options_container);
        phoneHintText = findViewById(R.id.phone_hint_text);
        separatorText = findViewById(R.id.option_separator);
        tryOtherButton = findViewById(R.id.try_other_opt_btn);
    }

    public void bindOptions(AuthOptionsConfig config, final BaseAuthOptionsPresenter presenter) {
        // Clearing first keeps a second bind from stacking new buttons onto the first set.
        optionsContainer.removeAllViews();
        if (config.getPrimaryOptions() != null) {
            for (final LoginOption option : config.getPrimaryOptions()) {
                if (option == null) continue;
                OyoButtonView button = new OyoButtonView(getContext());
                button.setText(option.label);
                // Each lambda captures its own loop option, so a tap reports the option its button
                // was built for.
                button.setOnClickListener(v -> presenter.onLoginOptionClicked(option));
                optionsContainer.addView(button);
            }
        }
        separatorText.setText(config.getOptSeparatorText());
        separatorText.setVisibility(config.getShouldOptSepShown() ? VISIBLE : GONE);
        tryOtherButton.setText(config.getTabOtherOptionText());
        tryOtherButton.setVisibility(config.getShouldTOSShown() ? VISIBLE : GONE);
    }

    public void showPhoneNumber(String phoneNumber) {
        phoneHintText.setText(phoneNumber);
        // Null hides the line, while an empty string still shows it, blank.
        phoneHintText.setVisibility(phoneNumber == null ? GONE : VISIBLE);
    }
}

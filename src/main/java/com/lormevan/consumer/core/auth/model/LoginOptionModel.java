/*
 * Carries the sign-in screen's configuration: the login options, a primary count, flags for guest
 * mode, country selection, retry and phone hint, and the separator, retry, terms and skip texts.
 * It also holds the onboarding pages. Each flag is a boxed Boolean and primaryCount an Integer, so
 * each stays null when absent. Unboxing a null one throws NullPointerException, so callers need to
 * tell null apart from false or zero.
 */
package com.lormevan.consumer.core.auth.model;

import com.lormevan.consumer.api.model.BaseModel;
import com.lormevan.consumer.core.api.model.LoginScreenData;

import java.util.List;

import unnamed.JsonField;

/**
 * The sign-in options of the app configuration, in display order.
 */
public class LoginOptionModel extends BaseModel {

    @JsonField(name = "login_options")
    private List<LoginOption> loginOptions;

    @JsonField(name = "primary_count")
    public Integer primaryCount;

    @JsonField(name = "guest_mode_enabled")
    public Boolean isGuestModeEnabled;

    @JsonField(name = "country_selection_enabled")
    public Boolean isCountrySelectionEnabled;

    @JsonField(name = "option_separator_label")
    public String optionSeparatorLabel;

    @JsonField(name = "try_other_option_enabled")
    public Boolean isTryOtherOptionEnabled;

    @JsonField(name = "try_other_option_text")
    public String tryOtherOptionText;

    @JsonField(name = "phone_hint_active")
    public Boolean isPhoneHintActive;

    @JsonField(name = "terms_and_conditions")
    public String termsAndConditions;

    @JsonField(name = "skip_btn_text")
    public String skipBtnText;

    @JsonField(name = "hide_opt_separator")
    public Boolean hideOptSeparator;

    @JsonField(name = "onboarding_data")
    public List<LoginScreenData> onBoardingData;

    /**
     * Returns the held list itself, so changes to it affect this model; setLoginOptions replaces
     * it wholesale.
     */
    public List<LoginOption> getLoginOptions() {
        return loginOptions;
    }

    public void setLoginOptions(List<LoginOption> loginOptions) {
        this.loginOptions = loginOptions;
    }
}

package com.lormevan.consumer.social_login.models;

import com.lormevan.consumer.accountdetail.profile.modal.EditViewType;

import java.util.List;

import unnamed.JsonField;

/**
 * The onboarding form the server asks a new user to fill: title, fields, policies to accept and
 * the footer button.
 */
public class OnBoardingData extends AuthResponseData {
    public String title;

    public String subtitle;

    public List<EditViewType> fields;

    /** The policy lines the user accepts with the terms checkbox; none means nothing to accept. */
    public List<String> policies;

    @JsonField(name = "footer_cta")
    public FooterCTA footerCta;

    @JsonField(name = "show_save_button")
    public Boolean showSaveButton;

    public String getTitle() {
        return title;
    }

    public List<EditViewType> getFields() {
        return fields;
    }

    public List<String> getPolicies() {
        return policies;
    }

    public FooterCTA getFooterCta() {
        return footerCta;
    }

    public Boolean getShowSaveButton() {
        return showSaveButton;
    }
}

/*
 * Parsed through JsonField names: cta becomes forgotCta and next_page_data becomes the page data.
 * Each field is public and also behind a plain getter.
 */
package com.lormevan.consumer.auth.model;

import com.lormevan.consumer.api.model.BaseModel;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import unnamed.JsonField;

/**
 * The login form's forgot-password link and the page it opens.
 */
public class ForgotPasswordData extends BaseModel {

    @JsonField(name = "cta")
    public CTA forgotCta;

    @JsonField(name = "next_page_data")
    public ForgotPasswordNextPageData forgotPasswordNextPageData;

    public CTA getForgotCta() {
        return forgotCta;
    }

    public ForgotPasswordNextPageData getForgotPasswordNextPageData() {
        return forgotPasswordNextPageData;
    }
}

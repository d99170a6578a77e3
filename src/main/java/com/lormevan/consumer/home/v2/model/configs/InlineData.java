package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;

/** Extra data that a home section carries beside its own: the footer link. */
public class InlineData {
    @SerializedName("footer_cta")
    private ClickToActionModel footerCta;

    public ClickToActionModel getFooterCta() {
        return footerCta;
    }
}

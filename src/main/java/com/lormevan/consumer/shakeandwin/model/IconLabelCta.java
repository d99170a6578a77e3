package com.lormevan.consumer.shakeandwin.model;

import com.google.gson.annotations.SerializedName;

/**
 * A popup button: icon, label and the deep link it opens.
 */
public class IconLabelCta {
    @SerializedName("ic_code")
    public String icCode;
    public String label;
    @SerializedName("deeplink")
    private String deeplink;

    public String getDeeplink() {
        return deeplink;
    }
}

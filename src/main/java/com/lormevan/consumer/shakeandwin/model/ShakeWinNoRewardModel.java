/*
 * Holds the no-prize popup's content as final fields: a title, a background image, a text and one
 * button, set once by the constructor.
 */
package com.lormevan.consumer.shakeandwin.model;

/**
 * What the popup of a shake that won nothing shows.
 */
public class ShakeWinNoRewardModel {
    public final String popupTitle;
    public final String bgImgUrl;
    public final String description;
    public final IconLabelCta popupCta;

    public ShakeWinNoRewardModel(String popupTitle, String bgImgUrl, String description, IconLabelCta popupCta) {
        this.popupTitle = popupTitle;
        this.bgImgUrl = bgImgUrl;
        this.description = description;
        this.popupCta = popupCta;
    }
}

/*
 * Holds what the reward popup shows as final fields, set once by the constructor and never changed
 * afterwards. The constructor does no checks, so any argument may be null.
 */
package com.lormevan.consumer.shakeandwin.model;

import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.referral.milestone.model.ReferralCtaModel;

/**
 * What the reward popup shows of a won shake.
 */
public class RewardDetailsInfo {
    public final String popupTitle;
    public final String popupDate;
    public final String imgUrl;
    public final String bgImgUrl;
    public final String label;
    public final String rewardValue;
    public final String description;
    public final IconLabelCta popupCta;
    public final IconLabelCta popupMainCta;
    public final ReferralCtaModel popupSecondaryCta;
    public final ShareAppsWidgetsConfig popupShareAppAction;

    /**
     * Arguments go to fields by position, so callers must keep all eleven in order; many of them
     * are Strings in a row, so a swapped pair still compiles.
     */
    public RewardDetailsInfo(String popupTitle, String popupDate, String imgUrl, String bgImgUrl, String label,
                             String rewardValue, String description, IconLabelCta popupCta, IconLabelCta popupMainCta,
                             ReferralCtaModel popupSecondaryCta, ShareAppsWidgetsConfig popupShareAppAction) {
        this.popupTitle = popupTitle;
        this.popupDate = popupDate;
        this.imgUrl = imgUrl;
        this.bgImgUrl = bgImgUrl;
        this.label = label;
        this.rewardValue = rewardValue;
        this.description = description;
        this.popupCta = popupCta;
        this.popupMainCta = popupMainCta;
        this.popupSecondaryCta = popupSecondaryCta;
        this.popupShareAppAction = popupShareAppAction;
    }
}

/*
 * Gson fills the private fields from the JSON keys that their annotations name, and the getters
 * only read the values back, since no code here sets them. Apart from success, the fields match
 * RewardDetailsInfo's names and types one for one.
 */
package com.lormevan.consumer.shakeandwin.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.referral.milestone.model.ReferralCtaModel;

/**
 * The result of a shake: whether it won, and the texts, images and buttons of its popup.
 */
public class ShakeWinRewardModel {
    /**
     * If the key is missing from the JSON, success keeps its default of false, so such a result
     * reads as not won.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("popup_title")
    private String popupTitle;
    @SerializedName("popup_date")
    private String popupDate;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("bg_img_url")
    private String bgImgUrl;
    private String label;
    @SerializedName("reward_value")
    private String rewardValue;
    private String description;
    @SerializedName("popup_cta")
    private IconLabelCta popupCta;
    @SerializedName("popup_main_cta")
    private IconLabelCta popupMainCta;
    /**
     * Unlike the two IconLabelCta buttons, the secondary button uses the referral CTA model and
     * the share action has its own config type.
     */
    @SerializedName("popup_secondary_cta")
    private ReferralCtaModel popupSecondaryCta;
    @SerializedName("popup_share_app_action")
    private ShareAppsWidgetsConfig popupShareAppAction;

    public boolean isSuccess() {
        return success;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public String getPopupDate() {
        return popupDate;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public String getDescription() {
        return description;
    }

    public IconLabelCta getPopupCta() {
        return popupCta;
    }

    public IconLabelCta getPopupMainCta() {
        return popupMainCta;
    }

    public ReferralCtaModel getPopupSecondaryCta() {
        return popupSecondaryCta;
    }

    public ShareAppsWidgetsConfig getPopupShareAppAction() {
        return popupShareAppAction;
    }
}

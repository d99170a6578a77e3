package com.lormevan.consumer.oyocash.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * The top of the wallet FAQ: the wallet's name, a promo title, subtitle and image, and the
 * heading over the questions.
 */
public class FaqHeaderData extends BaseModel {
    @JsonField(name = "wallet_name")
    public String walletName;

    @JsonField(name = "title")
    public String title;

    @JsonField(name = "sub_title")
    public String subTitle;

    @JsonField(name = "image_url")
    public String imageUrl;

    @JsonField(name = "faq_string")
    public String faqString;

    public String getWalletName() {
        return walletName;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFaqString() {
        return faqString;
    }
}

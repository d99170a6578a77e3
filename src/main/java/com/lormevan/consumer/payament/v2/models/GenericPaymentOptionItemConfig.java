package com.lormevan.consumer.payament.v2.models;

import android.os.Parcel;

import unnamed.AdditionalDataHolder;
import unnamed.JsonUtils;

/** A payment page option whose data is a GenericPaymentOptionData, with the extra data it pays with. */
public class GenericPaymentOptionItemConfig extends PaymentOptionItemConfig {
    public GenericPaymentOptionData data;
    public AdditionalDataHolder additionalData;

    public GenericPaymentOptionItemConfig() {
    }

    public GenericPaymentOptionItemConfig(GenericPaymentOptionData data) {
        this.data = data;
    }

    public GenericPaymentOptionData getData() {
        return data;
    }

    @Override
    public AdditionalDataHolder getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(AdditionalDataHolder additionalData) {
        this.additionalData = additionalData;
    }

    /** The data's own parcel leaves out its mode and metadata, so both fields travel as their JSON text. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JsonUtils.toJson(data));
        dest.writeString(JsonUtils.toJson(additionalData));
    }

    public static final Creator<GenericPaymentOptionItemConfig> CREATOR = new Creator<GenericPaymentOptionItemConfig>() {
        @Override
        public GenericPaymentOptionItemConfig createFromParcel(Parcel in) {
            GenericPaymentOptionItemConfig config = new GenericPaymentOptionItemConfig(JsonUtils.fromJson(in.readString(), GenericPaymentOptionData.class));
            config.additionalData = JsonUtils.fromJson(in.readString(), AdditionalDataHolder.class);
            return config;
        }

        @Override
        public GenericPaymentOptionItemConfig[] newArray(int size) {
            return new GenericPaymentOptionItemConfig[size];
        }
    };
}

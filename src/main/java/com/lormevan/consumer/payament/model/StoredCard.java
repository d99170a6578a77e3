package com.lormevan.consumer.payament.model;

import com.google.gson.annotations.SerializedName;

/** A card the user saved: masked number, the ISIN that gives its network, and the network's logo. */
public class StoredCard {
    public String cardExpMonth;
    public String cardExpYear;
    public String cardType;
    public String cardToken;
    @SerializedName("card_number")
    public String cardNumber;
    @SerializedName("card_isin")
    public String cardIsin;
    @SerializedName("card_type_image_url")
    public String cardTypeImageUrl;
}

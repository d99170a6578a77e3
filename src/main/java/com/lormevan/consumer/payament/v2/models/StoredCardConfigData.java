/*
 * Gson fills each private field from the snake_case key in its @SerializedName, and with no
 * setters the values stay as parsed. Every field is an object type, so an absent key leaves null
 * rather than a default.
 */
package com.lormevan.consumer.payament.v2.models;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.payament.model.StoredCard;

/** The stored card row's data: the card, its offer line, a warning on its mode, EMI and consent. */
public class StoredCardConfigData {
    @SerializedName("card_details")
    private StoredCard cardDetails;
    @SerializedName("offer_description")
    private String offerDescription;
    @SerializedName("mode_warning")
    private String modeWarning;
    @SerializedName("is_disabled")
    private Boolean disabled;
    @SerializedName("emi_applicable")
    private Boolean emiApplicable;
    @SerializedName("consent_data")
    private ConsentData consentData;

    public StoredCard getCardDetails() {
        return cardDetails;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public String getModeWarning() {
        return modeWarning;
    }

    /**
     * Boolean, not boolean: unboxing it in a condition throws a NullPointerException when
     * is_disabled was absent.
     */
    public Boolean isDisabled() {
        return disabled;
    }

    public Boolean getEmiApplicable() {
        return emiApplicable;
    }

    public ConsentData getConsentData() {
        return consentData;
    }
}

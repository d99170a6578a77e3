/*
 * Mapped from the payment page JSON by Gson; a field without SerializedName, such as offers, uses
 * its Java name as the JSON key.
 */
package com.lormevan.consumer.payament.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.api.model.PaymentOffer;

import java.util.List;

/** The payment page's answer: its modes, offers, stored cards, banks and the gateway (aggregator) in use. */
public class AvailablePaymentModes {
    @SerializedName("payment_modes")
    public List<PaymentMode> paymentModes;
    public List<PaymentOffer> offers;
    @SerializedName("stored_cards")
    public List<StoredCard> storedCards;
    @SerializedName("bank_list")
    public List<Bank> bankList;
    @SerializedName("payment_options")
    public List<PaymentModeOption> paymentOptions;
    @SerializedName("policies")
    public PoliciesListModel policiesListModel;
    @SerializedName("footer")
    public PaymentPageFooterConfig footerConfig;
    /**
     * The others_title, others_description and other_name strings are read as sent, with no
     * defaults, so each is null when absent.
     */
    @SerializedName("others_title")
    public String othersTitle;
    @SerializedName("others_description")
    public String othersDescription;
    @SerializedName("other_name")
    public String otherName;
    /**
     * An int code; when the key is absent from the JSON it keeps the default 0.
     */
    @SerializedName("payment_aggregator")
    public int paymentAggregator;

    public int getPaymentAggregator() {
        return paymentAggregator;
    }
}

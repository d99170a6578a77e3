package com.lormevan.consumer.payament.presenter;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.model.StoredCard;
import com.lormevan.consumer.payament.v2.models.EmiInstallment;

import com.lormevan.consumer.R;

import unnamed.CardValidator;
import unnamed.ResourceUtils;
import unnamed.StoredCardOption;
import unnamed.RequestParams;

/**
 * Base of the payment presenters that pay with a stored card: checks the CVV against the card's
 * network, picks the card's payment mode and builds the card's request parameters.
 */
public abstract class StoredCardPresenter extends BasePresenter {

    /** Whether the presenter has been stopped, so late results are dropped. */
    public boolean sb() {
        return isStopped();
    }

    /** The CVV is valid when it is all digits and of a length the card's network takes. */
    public boolean tb(StoredCard card, String cvv) {
        if (card == null || cvv == null || !cvv.matches("\\d+")) {
            return false;
        }
        for (int length : CardValidator.getInstance().getValidCvvLengths(card.cardIsin)) {
            if (cvv.length() == length) {
                return true;
            }
        }
        return false;
    }

    /** The payment mode of a card type: "DC" for debit cards, "CC" for any other. */
    public String ub(String cardType) {
        return cardType != null && cardType.toLowerCase().startsWith("debit") ? "DC" : "CC";
    }

    /** The stored card's payment parameters: its token, the CVV, the Juspay flag and the EMI plan. */
    public RequestParams vb(String cvv, StoredCard card, Boolean useJuspay, EmiInstallment emiInstallment) {
        RequestParams params = new RequestParams();
        params.put("stored_card", "true");
        params.put("card_token", card.cardToken);
        params.put("card_security_code", cvv);
        params.put("use_juspay", String.valueOf(Boolean.TRUE.equals(useJuspay)));
        if (emiInstallment != null && emiInstallment.getTitle() != null) {
            params.put("emi_plan", emiInstallment.getTitle());
        }
        return params;
    }

    /** The row of a saved card at its position, its button paying the amount. */
    public StoredCardOption fetchStoredCardOption(int position, StoredCard card, String formattedAmount) {
        StoredCardOption option = new StoredCardOption();
        option.position = position;
        option.card = card;
        option.payText = ResourceUtils.formatString(R.string.continue_to_pay, formattedAmount);
        return option;
    }

    /** The metadata of a stored card payment: the card's ISIN and network. */
    public PaymentsMetadata wb(StoredCard card) {
        PaymentsMetadata metadata = new PaymentsMetadata();
        metadata.cardIsin = card.cardIsin;
        metadata.cardType = card.cardType;
        return metadata;
    }
}

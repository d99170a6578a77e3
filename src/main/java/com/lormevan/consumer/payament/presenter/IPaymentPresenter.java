/*
 * Declares what the payment page's screens ask of their presenter. The five observe methods each
 * register a DataObserver for one stream (page state, page config, the options section, the others
 * section, the preferred-mode config) and return an ObserverHandle. The remaining methods carry
 * the user's actions on options, banks, cards, offers and policies back to the presenter, and the
 * paying ones take a PaymentOptionListener to report to.
 */
package com.lormevan.consumer.payament.presenter;

import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PoliciesListModel;
import com.lormevan.consumer.payament.viewmodel.PaymentOptionVM;
import com.lormevan.consumer.payament.viewmodel.PreferredPaymentViewConfig;

import unnamed.BookingSession;
import unnamed.DataObserver;
import unnamed.ObserverHandle;
import unnamed.PaymentOptionListener;
import unnamed.PaymentOptionsSection;
import unnamed.PaymentPageConfig;
import unnamed.PaymentPageState;
import unnamed.Presenter;
import unnamed.PrepaySession;
import unnamed.RequestParams;

/** What the payment page's screens ask of its presenter. */
public interface IPaymentPresenter extends Presenter {
    BookingSession getBookingSession();

    PrepaySession getPrepaySession();

    ObserverHandle observePageState(DataObserver<PaymentPageState> observer);

    ObserverHandle observePageConfig(DataObserver<PaymentPageConfig> observer);

    ObserverHandle observeOptions(DataObserver<PaymentOptionsSection> observer);

    ObserverHandle observeOthers(DataObserver<PaymentOptionsSection> observer);

    ObserverHandle observePreferredConfig(DataObserver<PreferredPaymentViewConfig> observer);

    void onPaymentOptionClicked(PaymentOptionVM vm, PaymentOptionListener listener);

    void onBankSelected(Bank bank, PaymentOptionListener listener);

    /**
     * The card is named by its position in the presenter's card list rather than passed in; the
     * CVV and pay-later info travel with it.
     */
    void payWithCard(int position, String cvv, PayLaterPaymentInfo info, PaymentOptionListener listener);

    /**
     * Pays with a mode given by name, with the gateway data it needs in params.
     */
    void payWithMetadata(String mode, RequestParams params, PayLaterPaymentInfo info, PaymentOptionListener listener);

    void openCreditDebitFromCta();

    void onOfferClicked(int position);

    /**
     * Takes a card position, like onCardSelected and payWithCard.
     */
    void confirmDeleteCard(int cardPosition);

    void onCardSelected(int position);

    void fetchCardDetails(String provider, int cardId, String cardType);

    void onPoliciesShown(PoliciesListModel model);

    void onPaymentPageExitIntent();

    void notifyCardCount();

    void refreshBalance();
}

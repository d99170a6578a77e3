/*
 * Callbacks through which the payment widgets reach the presenter: consent and info sheets, offer
 * details and terms, net-banking lists, the price breakup, and the submissions that start a
 * payment with a chosen option, bank or stored card. Several of these submissions carry a
 * PaymentOptionSource and a useJuspay flag along with the chosen data.
 */
package unnamed;

import java.util.ArrayList;
import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.payament.v2.models.EmiInstallment;
import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.OfferData;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.api.model.PaymentOfferTnc;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.StoredCardConfigData;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.v2.models.ConsentData;

/**
 * What the payment page's option, card, offer and coupon widgets report to the presenter.
 */
public interface CardListener {
    void showConsentSheet(ConsentData consentData, CTA bottomSheetData);
    void onCvvDialogDismissed();
    void onCardDeleteResult(boolean success, String cardId);
    void showPriceBreakup();
    void c(String message);
    void d();
    void g();
    void j(String message);
    void startPaymentWithData(String type, RequestParams data, PayLaterPaymentInfo payLaterInfo, PaymentOptionSource paymentOptionSource, RequestParams additionalData);
    void Q5();
    void postInfoDialog(String dialogTitle, String dialogDescription);
    void onOptionEvent(String value);
    void showOfferDetails(OfferData offerData, OfferCallback offerCallback);
    void onOfferEvent(String offerName);
    void b3(DialogCallbacks.Callback callback);
    /**
     * useJuspay is a boxed Boolean, so an implementation must check it for null before unboxing
     * it, or the unboxing throws a NullPointerException.
     */
    void onBankSelected(String mode, Bank bank, Boolean useJuspay, PaymentOptionSource paymentOptionSource);
    /**
     * cvv is the code typed for the saved card; emiInstallment and payLaterPaymentInfo carry the
     * chosen EMI plan and pay-later details along with it.
     */
    void onStoredCardSubmitted(StoredCardConfigData cardConfigData, String cvv, Boolean useJuspay, PayLaterPaymentInfo payLaterPaymentInfo, PaymentOptionSource paymentOptionSource, EmiInstallment emiInstallment, RequestParams additionalData);
    void onMethodEvent(String userPaymentMethodKey);
    void showOfferTnc(PaymentOfferTnc tnc);
    void showNetBankingOptions(NetBankingData netBankingData, NetBankingCallback netBankingOptions);
    void onPaymentOptionSelected(PaymentOptionItemConfig paymentOptionItemConfig, PaymentOptionSource paymentOptionSource);
    void pa(int selectedEmiIndex);
    void z1(ArrayList<PaymentOptionItemConfig> paymentOptionList);
}

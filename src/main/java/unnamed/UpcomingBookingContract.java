/*
 * Declares what the upcoming-booking card's view asks of its presenter. It covers clicks on the
 * booking or its buttons, showing and hiding the payment sheet, choosing a bank or payment mode,
 * and starting, cancelling or completing a payment. It also covers the getters the view reads to
 * draw its pay button, info text and blocked state. A payment view listener is handed in through
 * setPaymentViewListener, and updateConfig swaps in a new UpcomingBookingV2Config for a card
 * already shown.
 */
package unnamed;

import android.os.Bundle;

import com.lormevan.consumer.home.v2.model.configs.UpcomingBookingV2Config;
import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener;
import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.viewmodel.PaymentViewListener;
import com.lormevan.consumer.search_v2.network.model.SearchCta;

import java.util.HashMap;
import java.util.List;

/** What the upcoming-booking home card asks of its presenter: clicks, its payment sheet, its config. */
public interface UpcomingBookingContract {
    void onBookingClicked();

    void onCtaClicked(SearchCta cta);

    void onStartPaymentClicked(CTA cta);

    void showPaymentView();

    void hidePaymentView();

    /**
     * The PaymentCallback travels with the chosen bank so the net-banking flow can report back
     * through it.
     */
    void onNetBankingSelected(NetBankingData netBankingModel, PaymentCallback paymentCallback);

    void cancelPayment();

    void openHotelDetails(Integer hotelId);

    void startPayment();

    void onPayNowClicked();

    String getPaymentInfoText();

    BookingBtnPriceInfo getBookingBtnPriceInfo();

    boolean isPaymentBlocked();

    void onPaymentModeDataSelected(PaymentModeData paymentModeData);

    String getSelectedPaymentMode();

    PaymentOptionItemConfig getSelectedPaymentOption();

    void setPaymentViewListener(PaymentViewListener listener);

    PaymentVerificationStatusListener getPaymentVerificationListener();

    /**
     * The amount and its currency code arrive together, as the part of the booking's price to pay
     * now.
     */
    void onPartialPaymentRequested(Integer amount, String currencyCode);

    /**
     * The success flag and the Bundle carry the outcome of a payment started from this card.
     */
    void onPaymentResult(boolean success, Bundle result);

    /**
     * Event data lists keyed by string, for the card's analytics.
     */
    HashMap<String, List<EventsData>> getWidgetEventsData();

    void onPaymentModeChanged(PaymentOptionItemConfig config);

    void updateConfig(UpcomingBookingV2Config widgetConfig);
}

/*
 * Declares the presenter side of the booking button widget. The widget registers its
 * BookingBtnView through setBookingBtnView, which gives the presenter a way to signal
 * onLoginRequired. Taps, widget views, analytics and pay-mode updates reach the presenter as calls
 * on this contract.
 */
package unnamed;

import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

/** What the booking button widget asks of its presenter. */
public interface BookingBtnPresenterContract {
    void setBookingBtnView(BookingBtnView view);

    void onCtaClicked(int requestCode, CTAData ctaData, String category, String clickType);

    void setInteractionBlocked(boolean blockInteraction);

    void logEvent(String category, String action, String label);

    void onWidgetViewed(OyoWidgetConfig oyoWidgetConfig);

    String getBookingSource();

    void onBookingInfoClicked();

    void openTermsUrl(String tncUrl);

    void onPaymentOptionsClicked();

    void onPriceBreakupClicked(BcpPriceBreakupData bcpPriceBreakupData);

    void updatePayModeObserver(boolean selectPayMode, EventObserver<PaymentOptionItemConfig> payModeUpdate);

    void stop();
}

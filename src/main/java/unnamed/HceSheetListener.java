/*
 * The callbacks from the checkout sheet to its page. HceSheet raises the peek, refresh and
 * widget-selection callbacks, and the rest come from the sheet's widgets.
 */
package unnamed;

import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData;

/** What the checkout sheet's widgets ask of the page. */
public interface HceSheetListener {
    /**
     * Gets the raw BottomSheetBehavior state constant on every sheet state change.
     */
    void onPeekChanged(int status);

    /**
     * HceSheet.onFragmentPopped calls this with false.
     */
    void onRefreshFlag(boolean isRefresh);

    void onCtaClicked(CTA cta, Integer tabId);

    void onPostBookingCta(TitleIconCtaInfo actionCta);

    void onWidgetConfigSelected(OyoWidgetConfig widgetConfig);

    void onPaymentStart(Integer amount, String paymentTxt);

    void onPaymentPageRequested();

    void applyPaymentMode(PaymentModeData data);
}

/*
 * Records the upcoming-booking card's analytics. Each method takes the card's config together with
 * the action or payment mode it reports.
 */
package unnamed;

import com.lormevan.consumer.home.v2.model.configs.UpcomingBookingV2Config;

/** Analytics of the upcoming-booking card. */
public interface UpcomingTracker {
    void trackEvent(UpcomingBookingV2Config config, String action);

    void trackPayNowCta(UpcomingBookingV2Config config, String paymentMode);

    void trackPaymentModeChanged(UpcomingBookingV2Config config, String paymentMode);
}

/*
 * A single shared instance that sends one analytics event when the home page loads.
 */
package unnamed;

import com.lormevan.consumer.core.ga.models.AnalyticsEvent;

/** The home page's load event. */
public final class HomeAnalytics {
    public static final HomeAnalytics INSTANCE = new HomeAnalytics();

    public void trackHomeLoad() {
        // The event carries no label and an empty AnalyticsEvent.
        Analytics.trackEvent("Home Page", "Home Page Load", null, new AnalyticsEvent());
    }
}

/*
 * Sends home page events under one category, each with an empty dimension set, through a shared
 * send helper; a null label falls back to the static segment, so events logged while the segment
 * is unset carry a null label.
 */
package unnamed;

import com.lormevan.consumer.core.ga.models.AnalyticsEvent;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomePageResponseV2;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;

/** The home page's events; the user's segment from the last home response goes with them as the label. */
public class AnalyticsLogger {
    private static final String CATEGORY = "Home Page";

    /**
     * Static and public, so one value is shared by every logger and can be set from anywhere; it
     * is read again on each send.
     */
    public static String segment;

    public String getScreenName() {
        return CATEGORY;
    }

    private void send(String action, String label) {
        // A new, empty AnalyticsEvent adds no dimensions to these events.
        Analytics.trackEvent(CATEGORY, action, label == null ? segment : label, new AnalyticsEvent());
    }

    public void trackHomePageResponse(HomePageResponseV2 response) {
        // The response must not be null; its own segment becomes the label, not the stored one.
        send("Home Page Loaded", response.getSegment());
    }

    public void trackHomePageError(ServerErrorModel error) {
        // A null error, or an error with a null message, falls back to the segment label.
        send("Home Page Error", error == null ? null : error.message);
    }

    public void trackFeedbackCollectionShown(String bookingId) {
        send("Feedback Collection Shown", bookingId);
    }

    public void trackNotificationNudgeShown(int id) {
        send("Notification Nudge Shown", String.valueOf(id));
    }

    public void trackSearchFallbackAdded() {
        send("Search Fallback Added", null);
    }

    public void trackInStayFeedbackShown(String page, InStayFeedback feedback) {
        send("In Stay Feedback Shown", page);
    }

    public void trackInStayFeedbackClicked(InStayFeedback feedback, String page) {
        send("In Stay Feedback Clicked", page);
    }

    public void trackHeaderWidget(HomeHeaderWidgetConfig config) {
        send("Header Widget Shown", config == null ? null : String.valueOf(config.getId()));
    }

    public void trackSimplEligibility(boolean eligible) {
        // The label is the text true or false.
        send("Simpl Eligibility", Analytics.toEventValue(eligible));
    }
}

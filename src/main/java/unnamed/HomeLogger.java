/*
 * Sends the home page's analytics events through GaTrackingHelper under the screen name "Home
 * Page". The two in-stay feedback events are the exception and take their screen from the caller.
 * Labels come from each event's data, and the page-loaded label also joins the static segment with
 * this instance's Simpl flag.
 */
package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.api.model.UserSearchIntentConfig;
import com.lormevan.consumer.home.v2.model.configs.HomePageResponseV2;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;

/** The home page's analytics events. */
public class HomeLogger {

    /** The user's segment from the last home page answer, sent with the page's events. */
    public static String segment;

    /**
     * This flag is kept per instance and stays false until setSimplEligible is called.
     */
    private boolean simplEligible;

    public String getScreenName() {
        return "Home Page";
    }

    public void setSimplEligible(boolean eligible) {
        simplEligible = eligible;
    }

    public void logHomePageResponse(HomePageResponseV2 response) {
        // For example, segment "new" with the flag true gives the label "new|simpl:true". A null
        // segment with the default flag gives "null|simpl:false", because string joining never
        // yields null.
        GaTrackingHelper.trackEvent(getScreenName(), "Home Page Loaded", label(segment + "|simpl:" + simplEligible));
    }

    public void logHomePageError(ServerErrorModel error) {
        GaTrackingHelper.trackEvent(getScreenName(), "Home Page Error", error == null ? null : String.valueOf(error.message));
    }

    public void logUserSearchIntent(UserSearchIntentConfig config) {
        // A null config sends no event here, whereas logSearchWidgetIntent still sends one with a
        // null label.
        if (config != null) {
            GaTrackingHelper.trackEvent(getScreenName(), "User Search Intent", label(config.getCityIntent()));
        }
    }

    public void logSearchWidgetIntent(UserSearchIntentConfig config) {
        GaTrackingHelper.trackEvent(getScreenName(), "Search Widget Intent", config == null ? null : label(config.getCityIntent()));
    }

    public void logInAppPopupShown(int id) {
        GaTrackingHelper.trackEvent(getScreenName(), "In App Popup Shown", String.valueOf(id));
    }

    public void logNotificationNudgeShown(int id) {
        GaTrackingHelper.trackEvent(getScreenName(), "Notification Nudge Shown", String.valueOf(id));
    }

    public void logFeedbackWidgetShown(String bookingId) {
        // String.valueOf turns a null id into the text "null" rather than a null label.
        GaTrackingHelper.trackEvent(getScreenName(), "Feedback Widget Shown", String.valueOf(bookingId));
    }

    public void logInStayFeedbackShown(String screen, InStayFeedback feedback) {
        GaTrackingHelper.trackEvent(screen, "In Stay Feedback Shown", bookingLabel(feedback));
    }

    public void logInStayFeedbackClicked(InStayFeedback feedback, String screen) {
        // The argument order here is the reverse of logInStayFeedbackShown.
        GaTrackingHelper.trackEvent(screen, "In Stay Feedback Clicked", bookingLabel(feedback));
    }

    private static String bookingLabel(InStayFeedback feedback) {
        // A null feedback or booking gives a null label; otherwise the label is the booking id as
        // text.
        return feedback == null || feedback.booking == null ? null : String.valueOf(feedback.booking.id);
    }

    private static String label(String value) {
        return value == null ? "" : value;
    }
}

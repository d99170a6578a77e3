/*
 * Sends the shake-and-win page's events to the analytics helper, all under one fixed category. The
 * label is built from the call's arguments.
 */
package unnamed;

import com.lormevan.consumer.shakeandwin.model.ShakeWinRewardModel;

/**
 * The shake-and-win page's events.
 */
public class ShakeAndWinTracker {
    private static final String CATEGORY = "Shake and Win";

    /**
     * Every method passes through here, so all events share CATEGORY.
     */
    private static void track(String action, String label) {
        GaTrackingHelper.trackEvent(CATEGORY, action, label);
    }

    public void trackPageView(String contestName, String sourceScreen) {
        track("Page Viewed", contestName + ", from " + sourceScreen);
    }

    public void trackShake(String contestName) {
        track("Shaken", contestName);
    }

    public void trackClickShake(String contestName) {
        track("Shake Clicked", contestName);
    }

    public void trackRewardReceived(String contestName, ShakeWinRewardModel reward) {
        // A null reward still logs, with a label such as contest name, null.
        track("Reward Received", contestName + ", " + (reward == null ? null : reward.getRewardValue()));
    }

    public void trackRewardDismissed(String contestName) {
        track("Reward Dismissed", contestName);
    }

    public void trackLinkClick(String id, String index, String deeplink) {
        track("Link Clicked", id + ", " + index + ", " + deeplink);
    }

    public void trackWidgetAction(String contestName, int action, String config) {
        // The action number becomes part of the action text: action 2 logs as Widget Action 2.
        track("Widget Action " + action, contestName + ", " + config);
    }
}

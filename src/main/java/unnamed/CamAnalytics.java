package unnamed;

import javax.inject.Inject;

/** The onboarding form's events, under the screen that shows it. */
public class CamAnalytics extends AnalyticsTracker {
    private String screenName;

    @Inject
    public CamAnalytics() {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void trackFieldEdited(String fieldKey) {
        sendEvent(screenName, "Field Edited", fieldKey, null);
    }
}

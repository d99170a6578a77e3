package unnamed;

/** The auth landing screens' events, sent under the screen's name. */
public class AuthLandingAnalytics extends AnalyticsTracker {
    private final String screenName;

    public AuthLandingAnalytics(String screenName) {
        this.screenName = screenName;
    }

    public void trackScreenView(String name) {
        Analytics.sendScreenView(name);
    }

    public void trackPrimaryOptions(String options) {
        sendEvent(screenName, "Primary Options Shown", options, null);
    }

    public void trackSecondaryOptions(String options) {
        sendEvent(screenName, "Secondary Options Shown", options, null);
    }

    public void trackTryOtherOptionsClick() {
        sendEvent(screenName, "Try Other Options Clicked", null, null);
    }

    public void trackCountryClick(String currentCountry) {
        sendEvent(screenName, "Country Clicked", currentCountry, null);
    }
}

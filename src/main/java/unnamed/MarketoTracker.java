/*
 * Process-wide singleton that collects UTM values into one shared RequestParams, read back through
 * getParams, and sends campaign events through AnalyticsManager.
 */
package unnamed;

/** Campaign clicks (push, SMS) reported with their UTM values, unless RemoteConfig "marketo_enabled" is false. */
public class MarketoTracker {
    private static final MarketoTracker INSTANCE = new MarketoTracker();
    private final RequestParams params = new RequestParams();

    public static MarketoTracker getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        // Enabled unless the config value equals Boolean.FALSE: a missing value, null, or a value
        // of another type such as the string "false" all count as enabled.
        return !Boolean.FALSE.equals(RemoteConfig.getValue("marketo_enabled"));
    }

    public void setUtmSource(String value) {
        params.put("utm_source", value);
    }

    public void setUtmContent(String value) {
        params.put("utm_content", value);
    }

    public void setUtmMedium(String value) {
        params.put("utm_medium", value);
    }

    public void setUtmCampaign(String value) {
        params.put("utm_campaign", value);
    }

    public RequestParams getParams() {
        return params;
    }

    public void trackEvent(String source, String urlParams) {
        // Wraps urlParams as the "params" entry of a new analytics event, which is sent under
        // source.
        AnalyticsEventJson event = new AnalyticsEventJson();
        event.put("params", urlParams);
        AnalyticsManager.getInstance().sendEvent(source, event);
    }
}

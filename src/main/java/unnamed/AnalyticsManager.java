/*
 * Queues named analytics events through the AnalyticsUploader base and keeps a session start time
 * plus UTM parameters that reset together. A session expires thirty minutes after it starts,
 * checked lazily whenever the start time is read or new UTM params are set.
 */
package unnamed;

import android.text.TextUtils;

import com.lormevan.consumer.api.model.UtmParams;
import com.lormevan.consumer.service.OyoMicroAnalyticsService;

public class AnalyticsManager extends AnalyticsUploader {

    protected static AnalyticsManager instance;

    private static long sessionStartMillis;
    private static UtmParams utmParams;

    private AnalyticsManager() {
        super(2, !AppConfig.DEBUG);
    }

    /**
     * Lazily creates the instance on the first call and returns the same one afterwards.
     */
    public static AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    @Override
    protected Class<?> getServiceClass() {
        return OyoMicroAnalyticsService.class;
    }

    public void sendEvent(String eventName) {
        sendEvent(eventName, new AnalyticsEventJson());
    }

    public void sendEvent(String eventName, AnalyticsEventJson data) {
        if (data == null || TextUtils.isEmpty(eventName)) return;
        // When isServiceRunning returns true, which here means the micro service is disabled in
        // config, the event is dropped.
        if (isServiceRunning()) return;

        // add event name
        data.put("event", eventName);

        try {
            // Exceptions thrown by enqueue are caught here and do not reach the caller.
            enqueue(data);

        } catch (Exception e) {
        }
    }

    @Override
    protected boolean isServiceRunning() {
        return AppConfig.getInstance().isMicroServiceDisabled();
    }

    public static long getSessionStartMillis() {
        checkSession();
        return sessionStartMillis;
    }

    // starts a new session when none exists or the current one is older than 30 minutes
    private static void checkSession() {
        if (sessionStartMillis == 0 || sessionStartMillis + 1800000L < System.currentTimeMillis()) {
            resetSession();
        }
    }

    private static void resetSession() {
        sessionStartMillis = System.currentTimeMillis();
        utmParams = null;
    }

    public static void setUtmParams(UtmParams utmParams) {
        if (utmParams != null && utmParams.isValid()) {
            // Checking first means an expired session is reset before the new params are stored,
            // so that reset cannot wipe them.
            checkSession();
            AnalyticsManager.utmParams = utmParams;
        }
    }

    public static UtmParams getUtmParams() {
        // Does not check the session, so it can return params from an expired session until
        // something calls checkSession.
        return utmParams;
    }
}

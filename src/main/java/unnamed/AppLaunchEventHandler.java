package unnamed;

/** The analytics events of an app launch, from the first screen until the launch completes. */
public interface AppLaunchEventHandler {

    void clearLaunchTracking();

    void logStage(String trace, String stage, int required, int order);

    void onAppInitHandled();

    void logAppInit(long time, String success, String source);

    void logAppLoadSuccess();

    void logAppLoad(String status, boolean restart, boolean defaultConfig, String source, String medium, boolean referral);

    void setConfigEnabled(boolean enabled);

    void logAppOpen();

    void logDeviceDetails();

    void logAppDetails();

    void logAttribution(String source, String medium, boolean referral);

    void logUserDetails();

    void logSessionDetails();

    void logLaunchComplete();
}

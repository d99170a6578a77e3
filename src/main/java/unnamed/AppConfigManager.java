package unnamed;

import com.android.volley.Request;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.api.model.VersionInfoResponse;

/**
 * Starts the app-version config call and applies what the sign-in returns. The response is
 * handled by {@link AppConfig}, which broadcasts "version_api_response" with its status.
 */
public class AppConfigManager {

    private static AppConfigManager instance;

    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    /**
     * Requests the version info for the current user (or as anonymous when logged out). With a
     * timeout above zero, AppConfig falls back to its cached or bundled data when no answer has
     * come by then.
     */
    public void fetchVersionConfig(String tag, long timeoutMillis) {
        boolean loggedIn = UserSession.isLoggedIn();
        String userId = loggedIn ? String.valueOf(UserSession.getInstance().getUserId()) : null;
        ApiRequest<VersionInfoResponse> request = new ApiRequest<>(VersionInfoResponse.class,
                Request.Method.GET, ApiUrls.getAppVersionInfoUrl(userId, !loggedIn),
                ApiHeaders.getHeaders(), null, null, null);
        request.setTag(tag);
        AppConfig.getInstance().fetchVersion(timeoutMillis, request);
        RequestQueueManager.getInstance().add(request);
    }

    /** The new onboarding screen is used when the version info carries onboarding pages. */
    public boolean isNewOnboardingScreen() {
        return !AppUtils.isCollectionEmpty(AppConfig.getInstance().getOnBoardingData());
    }

    /** Stores the signed-in user and the AB data that came with it. */
    public void applyUser(User user) {
        UserSession.getInstance().updateUser(user);
        if (user != null && user.abServiceData != null) {
            AppConfig.getInstance().applyAbResponse(user.abServiceData, false);
        }
    }

    /** Fetches the version config again, for the user who has just signed in. */
    public void refresh(String tag) {
        fetchVersionConfig(tag, 0);
    }

    /** The user's saved payment method with this id, or null. */
    public UserPaymentMethod getPaymentMethodById(long upmId) {
        VersionInfoResponse info = AppConfig.getInstance().getVersionInfoIfLoaded();
        return info != null && info.userPaymentMethods != null ? info.getAccountByUpmId(upmId) : null;
    }

    public void updateUserPaymentMethod(UserPaymentMethod method) {
        VersionInfoResponse info = AppConfig.getInstance().getVersionInfoIfLoaded();
        if (info != null && info.userPaymentMethods != null) {
            info.updateUserPaymentMethod(method);
        }
    }

    public boolean isReferralCampaignInactive() {
        return AppConfig.getInstance().isReferralCampaignInactive();
    }

    /** The home page variant that the home's hotel widgets serve: one or two, from the version info. */
    public boolean isHomePageVariantEligible() {
        return AppConfig.getInstance().isHomePageVariantOneOrTwo();
    }

    /** The home page's switches, from the AB data (off when it doesn't send them). */
    public boolean isFeedbackAsBottomWidgetEnabled() {
        return AppConfig.getInstance().getAbData().isFeedbackAsBottomWidgetEnabled;
    }

    public boolean isHotel2x2Enabled() {
        return AppConfig.getInstance().getAbData().isHotel2x2Enabled;
    }

    public boolean isInStayFeedbackDisabled() {
        return AppConfig.getInstance().getAbData().isInStayFeedbackDisabled;
    }

    public boolean isHomeLoadTrackingEnabled() {
        return AppConfig.getInstance().getAbData().isHomeLoadTrackingEnabled;
    }

    /** The home cache's version from the AB data; a change clears the cached widgets. */
    public int getHomeCacheVersion() {
        return AppConfig.getInstance().getCacheVersion();
    }

    public int getInitD2P0() {
        return AppConfig.getInstance().getInitD2P0();
    }

    public boolean getDynamicGuestConfig() {
        return AppConfig.getInstance().getDynamicGuestConfig();
    }

    /** Whether the rooms of a hotel can be set on the date picker, from the version info. */
    public boolean isRoomsConfigurable() {
        VersionInfoResponse info = AppConfig.getInstance().getVersionInfoIfLoaded();
        return info != null && info.roomsConfigurable;
    }
}

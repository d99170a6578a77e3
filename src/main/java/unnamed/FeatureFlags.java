/*
 * Stores device-local booleans and strings in the private preferences file "feature_flags", which
 * is looked up again on every call. Home-page counters and feedback times are passed through to
 * AppCachePrefs instead. Every setter uses apply(), so a read right after a write already sees the
 * new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One-time flags kept on the device: whether the in-app review was asked for, the relationship
 * banner closed, a Branch link handled, and whether debug builds track screens.
 */
public class FeatureFlags {

    /**
     * The single instance is how callers reach isSimPhoneHintEnabled, the only instance method.
     * Every other member is static.
     */
    public static final FeatureFlags instance = new FeatureFlags();

    /**
     * Not cached, so ContextProvider's context must be set before the first flag is read or
     * written. Android returns the same SharedPreferences object for the same name within a
     * process.
     */
    private static SharedPreferences prefs() {
        return ContextProvider.INSTANCE.getContext().getSharedPreferences("feature_flags", Context.MODE_PRIVATE);
    }

    public static boolean isScreenTrackingEnabled() {
        // Reads false until some code stores true under "screen_tracking".
        return prefs().getBoolean("screen_tracking", false);
    }

    public static void setReviewPrompted(boolean value) {
        // apply() changes the in-memory values at once and writes them to disk in the background
        // without reporting failure.
        prefs().edit().putBoolean("review_prompted", value).apply();
    }

    public static void setRelationshipSelected(boolean value) {
        prefs().edit().putBoolean("relationship_selected", value).apply();
    }

    public static void setRelationshipBannerClosed(boolean value) {
        prefs().edit().putBoolean("relationship_banner_closed", value).apply();
    }

    /** The home page's stored counters, kept by AppCachePrefs. */
    public static int getCacheVersion() {
        return AppCachePrefs.getHomeCacheVersion();
    }

    public static void setCacheVersion(int version) {
        AppCachePrefs.setHomeCacheVersion(version);
    }

    public static long getFeedbackShownTime(String bookingId) {
        return AppCachePrefs.getFeedbackShownTime(bookingId);
    }

    public static void setFeedbackShownTime(String bookingId, long time) {
        AppCachePrefs.setFeedbackShownTime(bookingId, time);
    }

    public static void setReferralNudgeShownTime(long time) {
        AppCachePrefs.setReferralNudgeShownTime(time);
    }

    public static int getReferralNudgeShownCount() {
        return AppCachePrefs.getReferralNudgeShownCount();
    }

    public static void setReferralNudgeShownCount(int count) {
        AppCachePrefs.setReferralNudgeShownCount(count);
    }

    public static boolean isHomeHeaderExpanded() {
        // Defaults to true, so the header starts expanded until setHomeHeaderExpanded(false) has
        // been stored.
        return prefs().getBoolean("home_header_expanded", true);
    }

    public static void setHomeHeaderExpanded(boolean expanded) {
        prefs().edit().putBoolean("home_header_expanded", expanded).apply();
    }

    public static boolean isBranchLinkHandled() {
        return prefs().getBoolean("branch_link_handled", false);
    }

    public static void setBranchLinkHandled(boolean value) {
        prefs().edit().putBoolean("branch_link_handled", value).apply();
    }

    public static boolean isDefaultConfig() {
        // Inverted flag. It is true until setConfigFetched(true) is stored, and storing false
        // makes it true again.
        return !prefs().getBoolean("config_fetched", false);
    }

    public static void setConfigFetched(boolean value) {
        prefs().edit().putBoolean("config_fetched", value).apply();
    }

    public static void setAttributionUrl(String url) {
        prefs().edit().putString("attribution_url", url).apply();
    }

    /** A deep link to open once the user reaches home. */
    public static void setPendingDeepLink(String link) {
        // Passing null removes the key, so getPendingDeepLink then returns null.
        prefs().edit().putString("pending_deep_link", link).apply();
    }

    public static String getPendingDeepLink() {
        // Null when no link is stored.
        return prefs().getString("pending_deep_link", null);
    }

    /** Whether the phone-number hint offers the SIM's own number first. */
    public boolean isSimPhoneHintEnabled() {
        // Defaults to false when the key was never written.
        return prefs().getBoolean("sim_phone_hint", false);
    }

    /** The last query that fetched suggestions. */
    public static void setLastSearchQuery(String query) {
        // Only the latest query is kept; each call replaces the stored string.
        prefs().edit().putString("last_search_query", query).apply();
    }
}

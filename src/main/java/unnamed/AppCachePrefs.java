/*
 * Stores the home page's values in AppPreferences under fixed keys: the referral nudge's last
 * shown time and count, a per-booking feedback time, the home cache version and one dialog flag.
 * The getters cast what AppPreferences.getValue returns to the requested boxed type and then unbox
 * it.
 */
package unnamed;

/** The home page's stored counters and flags, in the app's preferences. */
public final class AppCachePrefs {
    private AppCachePrefs() {
    }

    public static void setReferralNudgeShownTime(long time) {
        AppPreferences.putValue("referral_nudge_shown_time", time);
    }

    public static long getReferralNudgeShownTime() {
        return (Long) AppPreferences.getValue("referral_nudge_shown_time", Long.class);
    }

    public static void setReferralNudgeShownCount(int count) {
        AppPreferences.putValue("referral_nudge_shown_count", count);
    }

    public static int getReferralNudgeShownCount() {
        return (Integer) AppPreferences.getValue("referral_nudge_shown_count", Integer.class);
    }

    /** -1 when the booking's feedback was never shown. */
    public static long getFeedbackShownTime(String bookingId) {
        // Each booking gets its own key. A separate "_set" flag tells a stored time apart from one
        // that was never written. For booking "B1" the keys are "feedback_shown_time_B1" and
        // "feedback_shown_time_B1_set".
        String key = "feedback_shown_time_" + bookingId;
        return AppPreferences.getBoolean(key + "_set", false) ? (Long) AppPreferences.getValue(key, Long.class) : -1;
    }

    public static void setFeedbackShownTime(String bookingId, long time) {
        String key = "feedback_shown_time_" + bookingId;
        // The time is written before its flag, so whenever the flag reads true the time is already
        // stored.
        AppPreferences.putValue(key, time);
        AppPreferences.putValue(key + "_set", true);
    }

    public static int getHomeCacheVersion() {
        return (Integer) AppPreferences.getValue("home_cache_version", Integer.class);
    }

    public static void setHomeCacheVersion(int version) {
        AppPreferences.putValue("home_cache_version", version);
    }

    public static boolean isChecked() {
        // Reads false until setChecked has stored a value.
        return AppPreferences.getBoolean("home_dialog_checked", false);
    }

    public static void setChecked(boolean checked) {
        AppPreferences.putValue("home_dialog_checked", checked);
    }
}

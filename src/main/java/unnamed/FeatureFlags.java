package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One-time flags kept on the device: whether the in-app review was asked for, the relationship
 * banner closed, a Branch link handled, and whether debug builds track screens.
 */
public class FeatureFlags {

    public static final FeatureFlags instance = new FeatureFlags();

    private static SharedPreferences prefs() {
        return ContextProvider.INSTANCE.getContext().getSharedPreferences("feature_flags", Context.MODE_PRIVATE);
    }

    public static boolean isScreenTrackingEnabled() {
        return prefs().getBoolean("screen_tracking", false);
    }

    public static void setReviewPrompted(boolean value) {
        prefs().edit().putBoolean("review_prompted", value).apply();
    }

    public static void setRelationshipBannerClosed(boolean value) {
        prefs().edit().putBoolean("relationship_banner_closed", value).apply();
    }

    public static boolean isBranchLinkHandled() {
        return prefs().getBoolean("branch_link_handled", false);
    }

    public static void setBranchLinkHandled(boolean value) {
        prefs().edit().putBoolean("branch_link_handled", value).apply();
    }

    /** Whether the phone-number hint offers the SIM's own number first. */
    public boolean isSimPhoneHintEnabled() {
        return prefs().getBoolean("sim_phone_hint", false);
    }
}

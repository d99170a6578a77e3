/*
 * Filters widget and popup lists down to typed entries and decides from a cached count and time
 * whether the referral nudge may show. It also keeps one process-wide pending-refresh flag. The
 * prepare and eligibility methods only delegate.
 */
package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig;

import java.util.ArrayList;
import java.util.List;

/** Prepares the home's widget lists and remembers a refresh asked for while the page was away. */
public class WidgetManager {
    /**
     * Static, so it is shared by every instance and is lost when the process ends.
     */
    private static boolean refreshPending;

    public static boolean isRefreshPending() {
        return refreshPending;
    }

    public static void setRefreshPending(boolean pending) {
        refreshPending = pending;
    }

    /** A mutable copy without empty entries. */
    public List<OyoWidgetConfig> processConfigs(List<OyoWidgetConfig> configs) {
        List<OyoWidgetConfig> out = new ArrayList<>();
        for (OyoWidgetConfig config : configs) {
            // Entries that are null or have a null type are dropped, and the rest keep their
            // order.
            if (config != null && config.getType() != null) {
                out.add(config);
            }
        }
        return out;
    }

    public List<OyoWidgetConfig> processPopups(List<OyoWidgetConfig> popups) {
        return processConfigs(popups);
    }

    /** Shown at most the config's count, and not again within its gap in hours. */
    public boolean shouldShowReferralNudge(HomeReferralNudgeConfig config) {
        HomeReferralNudgeConfig.Data data = config.getData();
        if (data == null) {
            return false;
        }
        long sinceLast = System.currentTimeMillis() - AppCachePrefs.getReferralNudgeShownTime();
        // With maxShowCount 3, gapHours 24 and a nudge shown 2 times 25 hours ago, 2 < 3 and
        // 90,000,000 ms >= 86,400,000 ms, so the nudge shows. Once it has been shown 3 times, 3 <
        // 3 fails.
        return AppCachePrefs.getReferralNudgeShownCount() < data.maxShowCount
                && sinceLast >= data.gapHours * 60L * 60L * 1000L;
    }

    public List<OyoWidgetConfig> prepareWidgets(List<OyoWidgetConfig> configs) {
        return processConfigs(configs);
    }

    public List<OyoWidgetConfig> preparePopups(List<OyoWidgetConfig> popups) {
        return processPopups(popups);
    }

    public boolean isReferralNudgeEligible(HomeReferralNudgeConfig config) {
        return shouldShowReferralNudge(config);
    }
}

package unnamed;

import com.lormevan.consumer.core.ga.models.AnalyticsEvent;

/** Sends one analytics event with its action and value. */
public interface GaTracker {
    void track(AnalyticsEvent event, String action, int value);
}

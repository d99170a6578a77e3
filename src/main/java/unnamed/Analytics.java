package unnamed;

import com.lormevan.consumer.core.ga.models.AnalyticsEvent;

import java.util.Map;

/**
 * The app's analytics front: Google Analytics events and screen views (GaTrackingHelper), events
 * whose dimensions come as an AnalyticsEvent, and page-load traces (AppMetricsTracker).
 */
public class Analytics extends GaTrackingHelper {

    private static final Traces TRACES = new Traces();

    public static Traces get() {
        return TRACES;
    }

    public static void trackEvent(String category, String action, String label, AnalyticsEvent event) {
        EcommerceDimensions dimensions = new EcommerceDimensions();
        if (event != null) {
            for (Map.Entry<Integer, Object> entry : event.getValues().entrySet()) {
                dimensions.with(entry.getKey(), entry.getValue());
            }
        }
        trackEvent(category, action, label, dimensions);
    }

    public static void sendScreenView(String screenName) {
        trackScreen(screenName);
    }

    public static String toEventValue(boolean value) {
        return String.valueOf(value);
    }

    /** A side-menu item click, labelled with the item. */
    public void track(String item) {
        trackEvent("Home Page", "Side Menu Item Clicked", item);
    }

    /** Page-load traces, kept by AppMetricsTracker; attributes ride on the trace's report. */
    public static class Traces {

        public void addStage(String trace, String stage, int required, int order) {
            AppMetricsTracker.getInstance().startMetricIfAbsent(trace);
            AppMetricsTracker.getInstance().addStageRequirement(trace, stage, required);
        }

        /** Goes on with a trace that an earlier screen started, or starts it. */
        public void resumeTrace(String trace) {
            AppMetricsTracker.getInstance().startMetricIfAbsent(trace);
        }

        public void startTrace(String trace) {
            AppMetricsTracker.getInstance().startMetric(trace);
        }

        public void markStage(String trace, String stage) {
            AppMetricsTracker.getInstance().addStepCompletion(trace, stage);
        }

        public void putAttribute(String trace, String key, String value) {
            AppLogger.debug(trace, key + "=" + value);
        }

        public static Traces getInstance() {
            return TRACES;
        }

        public void addAttribute(String trace, String key, String value) {
            putAttribute(trace, key, value);
        }

        public void stop(String trace) {
            stopTrace(trace);
        }

        public void stopTrace(String trace) {
            AppMetricsTracker.getInstance().endMetric(trace);
        }
    }
}

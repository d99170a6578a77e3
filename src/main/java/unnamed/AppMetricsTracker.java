/*
 * Times named app flows and reports them. startMetric records a start time under a name, and
 * callers then add stage requirements and step completions. After each step completion or removed
 * requirement the metric is checked. Once AppMetricData reports it complete, it gets an end time,
 * is removed, and is sent both as an analytics event and as a Google Analytics event.
 * reportApiMetric separately reports each API response's network time under a path pattern with id
 * segments collapsed. One shared instance holds the map of open metrics.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.lormevan.consumer.api.model.AppMetricData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppMetricsTracker {

    /**
     * volatile, so the double-checked locking in getInstance cannot hand a partly built instance
     * to another thread.
     */
    private static volatile AppMetricsTracker instance;
    /**
     * Open metrics keyed by name, at most one per name.
     */
    private Map<String, AppMetricData> metrics;

    private AppMetricsTracker() {
        metrics = new HashMap<>();
    }

    public static AppMetricsTracker getInstance() {
        if (instance == null) {
            synchronized (AppMetricsTracker.class) {
                if (instance == null) {
                    instance = new AppMetricsTracker();
                }
            }
        }

        return instance;
    }

    private AppMetricData findMetric(String name) {
        if (name != null) {
            return metrics.get(name);
        } else {
            return null;
        }
    }

    /**
     * Starting a name that is already open replaces it, which discards its start time and any
     * stages already added. startMetricIfAbsent keeps the existing one instead.
     */
    public void startMetric(String name) {
        if (name != null) {
            AppMetricData metricData = new AppMetricData();
            metricData.startTime = System.currentTimeMillis();
            metricData.name = name;
            metrics.put(metricData.name, metricData);
        }
    }

    public void startMetricIfAbsent(String name) {
        AppMetricData metricData = findMetric(name);
        if (metricData == null) {
            this.startMetric(name);
        }
    }

    /**
     * Drops the metric without reporting it.
     */
    public void endMetric(String name) {
        removeMetric(name);
    }

    private void removeMetric(String name) {
        if (name != null) {
            metrics.remove(name);
        }
    }

    public void addStepCompletions(String[] names, String stepName) {
        if (names != null) {
            for (String name : names) {
                this.addStepCompletion(name, stepName);
            }
        }
    }

    /**
     * Unknown or already reported names are ignored, so completions that arrive after a report do
     * nothing.
     */
    public void addStepCompletion(String name, String stepName) {
        AppMetricData metricData = findMetric(name);
        if (metricData != null) {
            metricData.addStepCompletion(stepName);
            checkComplete(metricData);
        }
    }

    /**
     * The metric is removed before it is reported, so later steps under the same name cannot
     * report it twice.
     */
    private void checkComplete(AppMetricData metricData) {
        if (metricData.isComplete()) {
            metricData.endTime = System.currentTimeMillis();
            removeMetric(metricData.name);
            reportMetric(metricData);
        }
    }

    public void addStageRequirements(String[] names, String stepName, int required) {
        if (names != null) {
            for (String name : names) {
                this.addStageRequirement(name, stepName, required);
            }
        }
    }

    /**
     * Completion is not checked here; it is checked only when a step completes or a requirement is
     * removed.
     */
    public void addStageRequirement(String name, String stepName, int required) {
        AppMetricData metricData = findMetric(name);
        if (metricData != null) {
            metricData.addStageRequirement(stepName, required);
        }
    }

    public void removeStageRequirements(String[] names, String stageName) {
        if (names != null) {
            for (String name : names) {
                this.removeStageRequirement(name, stageName);
            }
        }
    }

    /**
     * Removing a requirement can leave all remaining ones met, so completion is checked right
     * away.
     */
    public void removeStageRequirement(String name, String stageName) {
        AppMetricData metricData = findMetric(name);
        if (metricData != null) {
            metricData.removeStageRequirement(stageName);
            checkComplete(metricData);
        }
    }

    private void reportMetric(AppMetricData metricData) {
        if (metricData != null && !TextUtils.isEmpty(metricData.name)) {
            // The duration in milliseconds. For example, a start at 1000 and completion at 1750
            // give 750, which is used as the event's t field, as a dimension and as the GA value.
            long diff = metricData.endTime - metricData.startTime;
            String connectionType = AppUtils.getCurrentNetworkType();
            AnalyticsEventJson event = new AnalyticsEventJson();
            event.put("type", "metric_event");
            event.put("nType", connectionType);
            event.put("t", diff);
            AnalyticsManager.getInstance().sendEvent(metricData.name, event);

            EcommerceDimensions dimensions = new EcommerceDimensions();
            dimensions.with(107, diff); // duration
            dimensions.with(51, connectionType); // network type

            GaTrackingHelper.trackEvent("Page Load", metricData.name, null, dimensions, diff);
        }
    }

    public void reportApiMetric(String url, ApiResponse responseData) {
        if (url != null && responseData != null) {
            Uri uri = Uri.parse(url);
            Uri analystUri = Uri.parse(ApiUrls.getAnalyticsUrl());
            // Calls to the analytics upload path are skipped, so uploading analytics does not
            // itself produce API metrics. Only the paths are compared, not host or query.
            if (!analystUri.getPath().equals(uri.getPath())) {
                String pattern = normalizePath(uri.getPathSegments());
                String connectionType = AppUtils.getCurrentNetworkType();
                AnalyticsEventJson event = new AnalyticsEventJson();
                event.put("type", "metric_api_event");
                event.put("nType", connectionType);
                event.put("t", responseData.networkTimeMs);
                event.put("statusCode", responseData.statusCode);
                AnalyticsManager.getInstance().sendEvent(pattern, event);

                EcommerceDimensions dimensions = new EcommerceDimensions();
                dimensions.with(107, responseData.networkTimeMs); // duration
                dimensions.with(49, pattern); // request path
                dimensions.with(51, connectionType); // network type
                GaTrackingHelper.trackEvent("Api Load", "Default", null, dimensions, responseData.networkTimeMs);
            }
        }
    }

    /**
     * Rebuilds the path one segment at a time, each with a leading slash. v1 and v2 are kept as
     * they are, other segments for which AppUtils.hasDigit is true become "id", and the rest are
     * kept. Requests that differ only in an id therefore share one pattern. For example, if
     * hasDigit is true for "123", [v2, hotels, 123] gives "/v2/hotels/id". An empty list gives "".
     */
    private String normalizePath(List<String> pathSegments) {
        if (pathSegments == null) {
            return null;
        } else {
            StringBuilder pattern = new StringBuilder();
            for (String segment : pathSegments) {
                pattern.append("/");
                // Checked first, because version segments contain digits and would otherwise
                // become "id".
                if ("v1".equals(segment) || "v2".equals(segment)) {
                    pattern.append(segment);
                } else if (AppUtils.hasDigit(segment)) {
                    pattern.append("id");
                } else {
                    pattern.append(segment);
                }
            }
            return pattern.toString();
        }
    }
}

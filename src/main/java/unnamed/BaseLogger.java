package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** Logs a page's widget clicks and actions to Google Analytics as events of the page, labelled with the widget. */
public class BaseLogger {
    private final String pageName;

    public BaseLogger(String pageName) {
        this.pageName = pageName;
    }

    void log(String action, Object... details) {
        StringBuilder label = new StringBuilder();
        for (Object detail : details) {
            if (detail == null) continue;
            if (label.length() > 0) label.append('|');
            label.append(detail);
        }
        GaTrackingHelper.trackEvent(pageName, action, label.toString());
    }

    /** A widget's call to action clicked; the cta's category and title go in the label. */
    public void logCta(String widgetType, CTA cta, String section, String value, int widgetId, String extra) {
        log("CTA Clicked", widgetType, widgetId, cta != null ? cta.getCategory() : null,
                cta != null ? cta.getTitle() : null, section, value, extra);
    }

    /** Bits of defaultsMask drop the optional details (2: section, 3: value, 5: extra), as their Kotlin defaults do. */
    public static void logCta(BaseLogger logger, String widgetType, CTA cta, String section, String value,
                              int widgetId, String extra, int defaultsMask, Object marker) {
        logger.logCta(widgetType, cta, (defaultsMask & 4) != 0 ? null : section, (defaultsMask & 8) != 0 ? null : value,
                widgetId, (defaultsMask & 32) != 0 ? null : extra);
    }

    public void logAction(String widgetType, int widgetId) {
        log("Widget Action", widgetType, widgetId);
    }
}

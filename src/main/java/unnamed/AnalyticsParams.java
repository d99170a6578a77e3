package unnamed;

import com.lormevan.consumer.core.ga.models.AnalyticsEvent;

/** The payment session's analytics dimensions, sent with each payment page event. */
public class AnalyticsParams extends AnalyticsEvent {
}

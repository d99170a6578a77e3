package unnamed;

import com.lormevan.consumer.core.ga.models.AnalyticsEvent;

/** The EMI plan picked on the payment page and the analytics event it is reported with (G sends it). */
public class EmiSelection {
    public int selectedIndex = -1;
    public AnalyticsEvent event;

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setEvent(AnalyticsEvent event) {
        this.event = event;
    }

    public void G() {
        Analytics.trackEvent("Payment Page", "EMI Selected", String.valueOf(selectedIndex), event);
    }
}

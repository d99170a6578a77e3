package in.juspay.godel.analytics;

// Stand-in for the payment browser SDK's tracker: keeps the reported payment outcomes in memory.

import java.util.ArrayList;
import java.util.List;

/**
 * Records the outcome of each payment made through the payment browser as an {@link Event}
 * (category godel, action info, label the transaction id, value the status).
 */
public class GodelTracker {

    public static final String SUCCESS = "success";
    public static final String FAILURE = "failure";
    public static final String CANCELLED = "cancelled";

    private static final GodelTracker INSTANCE = new GodelTracker();

    private final List<Event> events = new ArrayList<>();

    public static GodelTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void trackPaymentStatus(String transactionId, String status) {
        events.add(new Event().setCategory(Event.Category.GODEL).setAction(Event.Action.INFO)
                .setLabel(transactionId).setValue(status));
    }

    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }
}

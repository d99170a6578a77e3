package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The payment events already sent for the current payment page, so each is sent once. */
public enum PaymentTracker {
    INSTANCE;

    private final Set<String> sent = new LinkedHashSet<>();

    public synchronized boolean markSent(String event) {
        return sent.add(event);
    }

    public synchronized void reset() {
        sent.clear();
    }
}

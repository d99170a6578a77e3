/*
 * Collects subscriptions and disposes each in insertion order. Both methods lock on this, so an
 * add cannot interleave with disposal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds subscriptions and releases them all at once.
 */
public class CompositeDisposable {

    private final List<Subscription> subscriptions = new ArrayList<>();

    public synchronized void add(Subscription subscription) {
        // Null subscriptions are ignored.
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    public synchronized void dispose() {
        for (Subscription subscription : subscriptions) {
            subscription.dispose();
        }
        // Emptied so a second dispose does nothing, and later adds wait for the next dispose.
        subscriptions.clear();
    }
}

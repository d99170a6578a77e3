/*
 * Keeps a process-wide list of class and consumer pairs. subscribe returns its pair as the token
 * that unsubscribe needs. post delivers on the caller's thread to each pair whose class accepts
 * the event, subclasses included.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * App-wide event bus: post hands an event to every subscriber registered for its class.
 */
public final class AppEventBus {

    public static final AppEventBus INSTANCE = new AppEventBus();

    /**
     * Copy-on-write, so post walks a snapshot while other code subscribes or unsubscribes.
     */
    private final List<Object[]> subscribers = new CopyOnWriteArrayList<>();

    private AppEventBus() {
    }

    public <T> Object subscribe(Class<T> type, Consumer<T> consumer) {
        Object[] entry = {type, consumer};
        subscribers.add(entry);
        return entry;
    }

    public void unsubscribe(Object subscription) {
        subscribers.remove(subscription);
    }

    @SuppressWarnings("unchecked")
    public void post(Object event) {
        for (Object[] entry : subscribers) {
            if (((Class<?>) entry[0]).isInstance(event)) {
                ((Consumer<Object>) entry[1]).accept(event);
            }
        }
    }
}

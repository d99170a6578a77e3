/*
 * Keeps callbacks in lists keyed by an integer topic. subscribe and unsubscribe change the lists
 * under the object's lock, and publish calls each callback of a key in the order it subscribed. A
 * callback subscribed twice is called twice per publish.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A page's event bus: publish hands a value to every callback subscribed to its key. */
public class EventBus {
    private final Map<Integer, List<Callback<?>>> subscribers = new HashMap<>();

    public synchronized void subscribe(int key, Callback<?> callback) {
        List<Callback<?>> list = subscribers.get(key);
        if (list == null) {
            subscribers.put(key, list = new ArrayList<>());
        }
        list.add(callback);
    }

    public synchronized void unsubscribe(int key, Callback<?> callback) {
        List<Callback<?>> list = subscribers.get(key);
        if (list != null) {
            // remove drops only the first equal entry, and a list left empty stays in the map.
            list.remove(callback);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void publish(int key, Object value) {
        List<Callback<?>> list;
        synchronized (this) {
            // Copying the list under the lock and calling the callbacks outside it lets a callback
            // subscribe or unsubscribe during publish without a ConcurrentModificationException;
            // such changes apply from the next publish.
            list = subscribers.containsKey(key) ? new ArrayList<>(subscribers.get(key)) : new ArrayList<>();
        }
        for (Callback callback : list) {
            callback.onEvent(value);
        }
    }
}

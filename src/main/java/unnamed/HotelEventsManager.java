/*
 * Keeps a list of observers for each event id and delivers posted values to them. Register and
 * unregister change the lists under the object's lock, while post copies the list under that lock
 * and calls the observers outside it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The hotel page's event bus: observers register for an integer event id and hear every value
 * posted on it, on the posting thread, in the order they registered.
 */
public class HotelEventsManager {
    /**
     * A list is created on the first register for an id and stays in the map even after it is
     * emptied.
     */
    private final Map<Integer, List<EventObserver<?>>> observers = new HashMap<>();

    public synchronized void register(int eventId, EventObserver<?> observer) {
        List<EventObserver<?>> list = observers.get(eventId);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(eventId, list);
        }
        // An observer that is equal to one already listed is not added a second time.
        if (!list.contains(observer)) list.add(observer);
    }

    public synchronized void unregister(int eventId, EventObserver<?> observer) {
        List<EventObserver<?>> list = observers.get(eventId);
        if (list != null) list.remove(observer);
    }

    public void subscribe(int eventId, EventObserver<?> observer) {
        register(eventId, observer);
    }

    public void unsubscribe(int eventId, EventObserver<?> observer) {
        unregister(eventId, observer);
    }

    @SuppressWarnings("unchecked")
    public void post(int eventId, Object value) {
        List<EventObserver<?>> list;
        synchronized (this) {
            // The copy lets an observer register or unregister during delivery, and such changes
            // take effect from the next post.
            list = observers.containsKey(eventId) ? new ArrayList<>(observers.get(eventId)) : new ArrayList<>();
        }
        // An exception thrown by an observer stops delivery to the later ones and reaches the
        // poster.
        for (EventObserver<?> observer : list) {
            ((EventObserver<Object>) observer).onEvent(value);
        }
    }
}

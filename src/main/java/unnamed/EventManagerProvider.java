package unnamed;

/** A screen that hands its page's event bus to the views on it. */
public interface EventManagerProvider {
    EventDispatcher getEventManager();
}

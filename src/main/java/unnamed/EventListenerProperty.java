package unnamed;

/** A widget plugin that hears the page's event bus. */
public interface EventListenerProperty {
    void setEventManager(HotelEventsManager eventManager);
}

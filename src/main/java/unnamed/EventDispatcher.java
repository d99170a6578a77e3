package unnamed;

/**
 * The payment page's event bus (topics: 1 selected card, 2 EMI plan, 3 page, 4 pay later): the page's
 * option views register on it as on the hotel page's bus; dispatch posts an event.
 */
public class EventDispatcher extends HotelEventsManager {
    public void dispatch(int eventId, Object event) {
        post(eventId, event);
    }
}

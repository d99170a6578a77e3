package unnamed;

/** Hears one event id of a HotelEventsManager. */
public abstract class EventObserver<T> {
    public abstract void onEvent(T value);
}

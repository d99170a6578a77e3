package unnamed;

/** Hears one event id of a HotelEventsManager. */
public interface EventObserver<T> {
    void onEvent(T value);
}

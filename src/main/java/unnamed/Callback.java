package unnamed;

/** Receives the events of one EventBus key. */
public interface Callback<T> {
    void onEvent(T value);
}

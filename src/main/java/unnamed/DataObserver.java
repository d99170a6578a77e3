package unnamed;

/** Hears each new value of an EventChannel. */
public interface DataObserver<T> {
    void onChanged(T value);
}

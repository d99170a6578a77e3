package unnamed;

/** Hears each new value of an EventChannel. */
public interface DataObserver<T> extends ObservableData.Observer<T> {
}

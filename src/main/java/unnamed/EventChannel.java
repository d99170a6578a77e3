package unnamed;

/** An ObservableData whose subscribers hear the latest value at once, if there is one. */
public class EventChannel<T> extends ObservableData<T> {
    public ObserverHandle subscribe(DataObserver<T> observer) {
        addObserver(observer, getValue() != null);
        return () -> removeObserver(observer);
    }
}

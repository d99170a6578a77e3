package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the latest value and hands it to each subscriber, at once if there is one. */
public class EventChannel<T> {
    private final CopyOnWriteArrayList<DataObserver<T>> observers = new CopyOnWriteArrayList<>();
    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        for (DataObserver<T> observer : observers) {
            observer.onChanged(value);
        }
    }

    public ObserverHandle subscribe(DataObserver<T> observer) {
        observers.add(observer);
        if (value != null) {
            observer.onChanged(value);
        }
        return () -> observers.remove(observer);
    }
}

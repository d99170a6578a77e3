package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A value that tells its observers each time it is set. */
public class ObservableData<T> {
    public interface Observer<T> {
        void onChanged(T value);
    }

    private final List<Observer<T>> observers = new ArrayList<>();
    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        for (Observer<T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    /** Adds the observer; with notifyNow it hears the current value at once. */
    public void addObserver(Observer<T> observer, boolean notifyNow) {
        if (observer == null || observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        if (notifyNow) {
            observer.onChanged(value);
        }
    }

    public void removeObserver(Observer<T> observer) {
        observers.remove(observer);
    }
}

package unnamed;

/** An observer of the page's event bus that hears a value (onValue) for each event posted. */
public abstract class ValueListener<T> implements EventObserver<T> {
    public abstract void onValue(T value);

    @Override
    public void onEvent(T value) {
        onValue(value);
    }
}

package unnamed;

/** Hears each value of a source as onNext, or of the hotel page's event bus as onEvent. */
public abstract class DisposableObserver<T> implements ResultCallback<T>, EventObserver<T> {
    public void onNext(T value) {
    }

    @Override
    public void onEvent(T value) {
        onNext(value);
    }

    @Override
    public void onResult(T result) {
        onNext(result);
    }
}

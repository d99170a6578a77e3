package unnamed;

/** Hears each value of a source as onNext. */
public abstract class DisposableObserver<T> implements ResultCallback<T> {
    public abstract void onNext(T value);

    @Override
    public void onResult(T result) {
        onNext(result);
    }
}

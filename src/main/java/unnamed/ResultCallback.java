package unnamed;

/** Receives each result that a source delivers. */
public interface ResultCallback<T> {
    void onResult(T result);
}

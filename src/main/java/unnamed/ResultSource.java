package unnamed;

/** A source of results: each subscriber gets them until its subscription is disposed. */
public interface ResultSource<T> {
    Subscription subscribe(ResultCallback<T> callback);
}

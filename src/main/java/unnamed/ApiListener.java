package unnamed;

/**
 * Lifecycle of one request, for callers that track timing: onDelay when it is sent, onResult with
 * the server time on the parsing thread, onResponse on the main thread, onFailure on error.
 */
public interface ApiListener<T> {

    void onFailure(boolean error);

    void onDelay(boolean result);

    void onResult(T result, long serverTime);

    void onResponse(T result);
}

package unnamed;

/**
 * The two callbacks of an API request: the parsed response, or the error.
 */
public final class ResponseListeners {

    private ResponseListeners() {
    }

    public interface SuccessListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(ApiError error);
    }
}

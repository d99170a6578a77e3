package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.android.volley.toolbox.RequestFuture;

/**
 * Blocks a background thread until an ApiRequest answers: it is both of the request's listeners
 * and hands the result on to Volley's RequestFuture.
 */
public class ResponseFuture<T> implements ResponseListeners.SuccessListener<T>, ResponseListeners.ErrorListener {

    private final RequestFuture<T> future = RequestFuture.newFuture();

    public static <T> ResponseFuture<T> newFuture() {
        return new ResponseFuture<>();
    }

    @Override
    public void onResponse(T response) {
        future.onResponse(response);
    }

    @Override
    public void onErrorResponse(ApiError error) {
        future.onErrorResponse(error);
    }

    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}

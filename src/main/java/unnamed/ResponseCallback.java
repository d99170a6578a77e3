package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;

/**
 * The answer of a repository request: the parsed response, or the server's error.
 */
public interface ResponseCallback<T> {
    void onResponse(T response);

    void onErrorResponse(ServerErrorModel error);
}

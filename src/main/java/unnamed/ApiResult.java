package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;

/** Where a request stands (idle, loading, done or failed) with its data or its error. */
public class ApiResult<T> {

    public enum Status { IDLE, LOADING, SUCCESS, ERROR }

    public final Status status;
    public final T data;
    public final ServerErrorModel error;

    public ApiResult(Status status, T data, ServerErrorModel error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static <T> ApiResult<T> idle(T data) {
        return new ApiResult<>(Status.IDLE, data, null);
    }

    public Status getStatus() { return status; }
    public T getData() { return data; }
    public ServerErrorModel getError() { return error; }
}

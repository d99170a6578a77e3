package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;

/** A failed widget load: the request's error. */
public class ErrorData {

    private final ServerErrorModel error;

    public ErrorData(ServerErrorModel error) {
        this.error = error;
    }

    public ServerErrorModel getError() {
        return error;
    }
}

package unnamed;

import com.lormevan.consumer.api.model.BaseModel;

/**
 * Reply of the events endpoint to a pushed batch; only its arrival is used.
 */
public class EventPushResponse extends BaseModel {

    public String status;
}

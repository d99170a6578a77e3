package unnamed;

import com.lormevan.consumer.api.model.BaseModel;

/**
 * Answer of calls that only report success (sign out, profile and feedback updates); callers read
 * no field of it.
 */
public class FeedbackResponse extends BaseModel {
}

package unnamed;

import java.util.HashMap;

/** The params of a session event (SessionTracker). */
public class ParamsMap extends HashMap<String, Object> {
}

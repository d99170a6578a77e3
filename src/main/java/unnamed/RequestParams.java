package unnamed;

import java.util.HashMap;

/**
 * Request headers passed by name; getDefault gives the usual API headers.
 */
public class RequestParams extends HashMap<String, String> {

    public static RequestParams getDefault() {
        RequestParams params = new RequestParams();
        params.putAll(ApiHeaders.getHeaders());
        return params;
    }
}

package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A failed API call: the HTTP status (0 without a response) and the server's code, message and
 * type, read from the error body's "code" (the status when absent), "message" (or "error") and
 * "type" keys.
 */
public class ApiError extends VolleyError {

    public int statusCode;
    public int code;
    public String message;
    public String type;

    public ApiError() {
    }

    public ApiError(String message) {
        super(message);
        this.message = message;
    }

    public ApiError(VolleyError cause) {
        super(cause);
        NetworkResponse response = cause.networkResponse;
        if (response != null) {
            statusCode = response.statusCode;
            code = statusCode;
            if (response.data != null) {
                String body = new String(response.data, StandardCharsets.UTF_8);
                JSONObject json = JsonUtils.toJsonObject(body);
                if (json != null) {
                    message = json.optString("message", json.optString("error", null));
                    type = json.optString("type", null);
                    code = json.optInt("code", statusCode);
                }
            }
        }
        if (message == null) {
            message = cause.getMessage();
        }
    }

    @Override
    public String getMessage() {
        return message;
    }
}

/*
 * Sends one API call through Volley and turns its response into the caller's type:
 * parseNetworkResponse decodes the body on Volley's worker thread, deliverResponse passes the
 * result on, and deliverError wraps any failure in an ApiError. A success listener that is an
 * AbstractRequestCallback gets the start, parse and delivery hooks along with this request, and an
 * optional ApiListener hears each stage too.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One API call sent through Volley. The response body is parsed with {@link JsonUtils} into the
 * response class (String and JSONObject are taken as they are), then handed to the listeners.
 */
public class ApiRequest<T> extends Request<T> {

    private final Class<T> responseClass;
    private final Map<String, String> headers;
    private final String body;
    private final ResponseListeners.SuccessListener<T> successListener;
    private final ResponseListeners.ErrorListener errorListener;
    /**
     * Optional and settable after construction; set it before the request starts, or onDelay and
     * onResult are missed.
     */
    private ApiListener<T> apiListener;

    public ApiRequest(Class<T> responseClass, int method, String url, Map<String, String> headers,
                      String body, ResponseListeners.SuccessListener<T> successListener,
                      ResponseListeners.ErrorListener errorListener) {
        // Volley's own error listener is left null because deliverError is overridden and sends
        // errors to errorListener.
        super(method, url, null);
        this.responseClass = responseClass;
        this.headers = headers;
        this.body = body;
        this.successListener = successListener;
        this.errorListener = errorListener;
        // Responses are never cached, and the policy gives a 15000 ms timeout with zero retries,
        // so a slow call fails after a single attempt.
        setShouldCache(false);
        setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1f));
    }

    public void setListener(ApiListener<T> listener) {
        this.apiListener = listener;
    }

    /** Called by the queue when the request is handed to Volley. */
    void onStarted() {
        if (successListener instanceof AbstractRequestCallback) {
            ((AbstractRequestCallback<T>) successListener).onRequestStarted(this);
        }
        if (apiListener != null) {
            apiListener.onDelay(true);
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Null headers become an empty map, since Volley reads a map here.
        return headers != null ? headers : new HashMap<String, String>();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // A null body sends no content, which GET requests need.
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        // A missing body is read as empty text, so a String request gets "" and a JSONObject
        // request an empty object.
        String json = response.data == null ? "" : new String(response.data, StandardCharsets.UTF_8);
        T result;
        try {
            if (responseClass == null || responseClass == String.class) {
                result = (T) json;
            } else if (responseClass == JSONObject.class) {
                result = (T) (json.isEmpty() ? new JSONObject() : new JSONObject(json));
            } else {
                // Every other type is parsed by JsonUtils; only a JSONException is caught here.
                result = JsonUtils.fromJson(json, responseClass);
            }
        } catch (JSONException e) {
            // The error response sends the call to deliverError, where the listeners see the
            // message Invalid response.
            return Response.error(new ApiError("Invalid response"));
        }
        if (successListener instanceof AbstractRequestCallback) {
            ((AbstractRequestCallback<T>) successListener).onDataParsed(this, json, result);
        }
        if (apiListener != null) {
            // Server time comes from the response's Date header, and the device clock is used when
            // that header is absent.
            long serverTime = response.headers != null && response.headers.get("Date") != null
                    ? HttpHeaderParser.parseDateAsEpoch(response.headers.get("Date"))
                    : System.currentTimeMillis();
            apiListener.onResult(result, serverTime);
        }
        // The null cache entry matches setShouldCache(false).
        return Response.success(result, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void deliverResponse(T response) {
        // An AbstractRequestCallback gets the two-argument onResponse with this request instead of
        // the plain one, so it is not called twice.
        if (successListener instanceof AbstractRequestCallback) {
            ((AbstractRequestCallback<T>) successListener).onResponse(this, response);
        } else if (successListener != null) {
            successListener.onResponse(response);
        }
        if (apiListener != null) {
            apiListener.onResponse(response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // Errors raised during parsing are already ApiErrors; others are wrapped so their status,
        // code and message are read from the response body.
        ApiError apiError = error instanceof ApiError ? (ApiError) error : new ApiError(error);
        if (errorListener != null) {
            errorListener.onErrorResponse(apiError);
        }
        if (apiListener != null) {
            apiListener.onFailure(true);
        }
    }
}

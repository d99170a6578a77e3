/*
 * Routes API calls through sendRequest, which builds the ApiRequest, tags it, adds it to the
 * RequestQueueManager queue and then returns it. The other public methods are overloads and
 * aliases: each fixes the HTTP method (GET, POST or PUT) and passes null for a body or headers it
 * omits, so those requests get ApiHeaders' default headers. Requests that share a tag can be
 * cancelled together with cancelAll.
 */
package unnamed;

import com.android.volley.Request;

import org.json.JSONObject;

import java.util.Map;

/**
 * Sends API requests: builds an {@link ApiRequest} with the default headers unless given others,
 * tags it for cancelling and adds it to the queue. Bodies are sent as JSON: a String or
 * JSONObject as it is, any other object through {@link JsonUtils}.
 */
public class ApiRequester {

    /**
     * The request is already on the queue when it is returned, so the caller does not add it again
     * and can keep it to cancel it.
     */
    public static <T> ApiRequest<T> sendRequest(Class<T> responseClass, int method, String url,
                                                AbstractRequestCallback<T> callback, Object body,
                                                Map<String, String> headers, String tag) {
        // Only a null map gets the defaults; an empty map is passed on as it is. The one callback
        // object fills both of ApiRequest's callback parameters.
        ApiRequest<T> request = new ApiRequest<>(responseClass, method, url,
                headers != null ? headers : ApiHeaders.getHeaders(), toBody(body), callback, callback);
        // cancelAll hands this same tag to the queue manager.
        request.setTag(tag);
        RequestQueueManager.getInstance().add(request);
        return request;
    }

    public static <T> ApiRequest<T> request(Class<T> responseClass, int method, String url,
                                            AbstractRequestCallback<T> callback, Object body,
                                            Map<String, String> headers, String tag) {
        return sendRequest(responseClass, method, url, callback, body, headers, tag);
    }

    public static <T> ApiRequest<T> request(Class<T> responseClass, String url, AbstractRequestCallback<T> callback,
                                            Map<String, String> headers, String tag) {
        // Without a method argument this overload always sends a GET with no body.
        return sendRequest(responseClass, Request.Method.GET, url, callback, null, headers, tag);
    }

    public static <T> ApiRequest<T> getRequest(Class<T> responseClass, String url,
                                               AbstractRequestCallback<T> callback, String tag) {
        return sendRequest(responseClass, Request.Method.GET, url, callback, null, null, tag);
    }

    public static <T> ApiRequest<T> getRequest(Class<T> responseClass, String url, AbstractRequestCallback<T> callback,
                                               Map<String, String> headers, String tag) {
        return sendRequest(responseClass, Request.Method.GET, url, callback, null, headers, tag);
    }

    public static <T> ApiRequest<T> get(Class<T> responseClass, String url, AbstractRequestCallback<T> callback,
                                        String tag) {
        return getRequest(responseClass, url, callback, tag);
    }

    public static <T> ApiRequest<T> execute(Class<T> responseClass, String url, AbstractRequestCallback<T> callback,
                                            Map<String, String> headers, String tag) {
        return getRequest(responseClass, url, callback, headers, tag);
    }

    public static <T> ApiRequest<T> postRequest(Class<T> responseClass, String url,
                                                AbstractRequestCallback<T> callback, Object body, String tag) {
        return sendRequest(responseClass, Request.Method.POST, url, callback, body, null, tag);
    }

    public static <T> ApiRequest<T> post(Class<T> responseClass, String url, AbstractRequestCallback<T> callback,
                                         Object body, String tag) {
        return postRequest(responseClass, url, callback, body, tag);
    }

    public static <T> ApiRequest<T> putRequest(Class<T> responseClass, String url,
                                               AbstractRequestCallback<T> callback, Object body, String tag) {
        return sendRequest(responseClass, Request.Method.PUT, url, callback, body, null, tag);
    }

    /** A PUT with a body, as the update endpoints take. */
    public static <T> ApiRequest<T> requestWithBody(Class<T> responseClass, String url,
                                                    AbstractRequestCallback<T> callback, Object body, String tag) {
        return putRequest(responseClass, url, callback, body, tag);
    }

    public static void cancelAll(String tag) {
        // Goes to the same queue manager that sendRequest adds to, with the tag given at sending.
        RequestQueueManager.getInstance().cancelAll(tag);
    }

    private static String toBody(Object body) {
        // A null body stays null; the other cases below never return null by themselves.
        if (body == null) {
            return null;
        }
        // A String goes out unchanged, so text that is already JSON is not quoted a second time; a
        // JSONObject is written by its toString, and any other object, such as a model, is
        // serialized by JsonUtils.
        if (body instanceof String || body instanceof JSONObject) {
            return body.toString();
        }
        return JsonUtils.toJson(body);
    }
}

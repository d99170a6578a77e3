package unnamed;

import com.android.volley.Response;

/**
 * A Volley listener for both the answer and the error of one request.
 */
public abstract class BaseResponseListener<T> implements Response.Listener<T>, Response.ErrorListener {
}

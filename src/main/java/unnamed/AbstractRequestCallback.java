package unnamed;

/**
 * Abstract base class for all response/error listeners from our api calls.
 */
public abstract class AbstractRequestCallback<T> implements ResponseListeners.ErrorListener, ResponseListeners.SuccessListener<T> {

    public void onRequestStarted(final ApiRequest<T> request) {

    }

    /**
     * This method is called only after we have parsed received
     * data into specific response object.
     *
     * @param object        Parsed object of type {@link T}
     */
    public void onDataParsed(final ApiRequest<T> request, final String responseClass,
                             final T object) {
        //Do Nothing here. Override this for getting this callback
    }

    public void onResponse(final ApiRequest<T> request, final T response) {
        onResponse(response);
    }

}

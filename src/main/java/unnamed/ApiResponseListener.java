package unnamed;

/**
 * AbstractRequestCallback under the name some callers use.
 */
public abstract class ApiResponseListener<T> extends AbstractRequestCallback<T> {
}

package unnamed;

/**
 * ApiRequester under the name some callers use.
 */
public class ApiRequests extends ApiRequester {
}

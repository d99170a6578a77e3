package unnamed;

/** The directions found for a request (the request it answers). */
public class DirectionsResult<T> {
    public T request;
}

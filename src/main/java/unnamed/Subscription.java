package unnamed;

/**
 * A running piece of work (a request, a listener) that can be released.
 */
public interface Subscription {
    void dispose();

    default boolean isDisposed() {
        return false;
    }
}

package unnamed;

/**
 * Told when a request that a ProgressView ran failed.
 */
public interface RequestFailureListener {
    void onRequestFailed(Exception e);
}

package unnamed;

/** State of a request that others wait on. */
public enum LoadState {
    LOADING, LOADED, FAILED
}

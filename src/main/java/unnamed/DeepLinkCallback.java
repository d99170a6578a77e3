package unnamed;

/** Hears whether a link was handled and the page it opened. */
public interface DeepLinkCallback {
    void onResult(boolean handled, String trackedPage);
}

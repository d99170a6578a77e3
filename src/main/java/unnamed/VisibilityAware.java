package unnamed;

/** A widget presenter told when its widget is shown, hidden, focused, and when the page pauses. */
public interface VisibilityAware {
    void onVisibilityChanged(boolean visible, Payload payload);

    void onFocusChanged(boolean hasFocus, Payload payload);

    void onPause();
}

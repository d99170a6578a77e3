package unnamed;

/** Hands widget plugins the page's screen tracker. */
public interface OlProvider {
    ScreenTracker getScreenTracker();
}

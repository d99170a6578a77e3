package unnamed;

/**
 * The screen the user is on, as last set by the visible activity.
 */
public class ScreenState {

    public static volatile ScreenState current;

    public final String screenName;

    public final long shownAt;

    public ScreenState(String screenName, long shownAt) {
        this.screenName = screenName;
        this.shownAt = shownAt;
    }
}

package unnamed;

/**
 * Builds the ScreenState of a screen that has just been shown.
 */
public class ScreenInfoBuilder {

    public ScreenState build(String screenName) {
        return new ScreenState(screenName, System.currentTimeMillis());
    }
}

package unnamed;

/** Names the screen that opened the search, for its logs. */
public interface ScreenNameProvider {
    String getScreenName();
}

package unnamed;

/** A screen that names itself for analytics and logs. */
public interface ScreenNameProvider {
    String getScreenName();
}

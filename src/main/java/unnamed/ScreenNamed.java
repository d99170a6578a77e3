package unnamed;

/** A screen that names itself for analytics and keeps the source it was opened from. */
public interface ScreenNamed {

    String getScreenName();

    void setScreenSource(String source);
}

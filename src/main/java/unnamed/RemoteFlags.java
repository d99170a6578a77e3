package unnamed;

/** The server's switch (RemoteConfig "home_location_disabled") that turns the home page's location fetch off. */
public class RemoteFlags {
    public static final RemoteFlags instance = new RemoteFlags();

    public boolean isDisabled() {
        return Boolean.TRUE.equals(RemoteConfig.getValue("home_location_disabled"));
    }
}

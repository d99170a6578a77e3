package unnamed;

/** What the home presenter knows of the user: UserSession's state and the location permission. */
public class PresenterState {
    public int userState;
    public boolean hasLocationPermission;
}

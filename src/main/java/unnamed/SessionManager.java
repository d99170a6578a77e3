package unnamed;

/** UserSession under the name the home presenter uses (getInstance, isGuestUser). */
public class SessionManager extends UserSession {
    private SessionManager() {
    }
}

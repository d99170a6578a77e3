package unnamed;

/** The provider an account is linked through (FACEBOOK, GMAIL, ...). */
public class AuthModeArgs {
    public String authMode;

    public String getAuthMode() {
        return authMode;
    }
}

package unnamed;

/** The signed-in user as the loggers see it: the id (null when signed out) and membership. */
public final class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public Long getUserId() {
        return UserSession.isLoggedIn() ? Long.valueOf(UserSession.getInstance().getUserId()) : null;
    }

    public boolean isWizardMember() {
        return "MEMBER".equals(MembershipStatus.getInstance().getStatus());
    }
}

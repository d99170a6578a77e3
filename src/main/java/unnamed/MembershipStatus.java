package unnamed;

/**
 * The user's membership as the app knows it: "NOT_MEMBER", "MEMBER" or "PENDING", the plan's name
 * and its validity ("E MMM dd HH:mm:ss z yyyy"). Nothing in the app sets a membership yet, so it
 * reads as not a member.
 */
public final class MembershipStatus {
    private static final MembershipStatus INSTANCE = new MembershipStatus();

    private String status = "NOT_MEMBER";
    private String planName;
    private String validTill;

    public static MembershipStatus getInstance() {
        return INSTANCE;
    }

    public String getStatus() {
        return status;
    }

    public String getPlanName() {
        return planName;
    }

    public String getValidTill() {
        return validTill;
    }
}

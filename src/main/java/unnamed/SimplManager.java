package unnamed;

/** The user's pay-later eligibility and balance from the last home response. */
public final class SimplManager {
    public static final SimplManager INSTANCE = new SimplManager();

    public Boolean eligibility;
    public Double balance;

    public void setEligibility(Boolean eligibility) {
        this.eligibility = eligibility;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }
}

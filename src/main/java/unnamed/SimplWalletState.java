package unnamed;

/** Static face of SimplManager: the user's pay-later eligibility and balance from the last home answer. */
public final class SimplWalletState {

    private SimplWalletState() {
    }

    public static void setEligibility(Boolean value) {
        SimplManager.INSTANCE.setEligibility(value);
    }

    public static void setBalance(Double value) {
        SimplManager.INSTANCE.setBalance(value);
    }
}

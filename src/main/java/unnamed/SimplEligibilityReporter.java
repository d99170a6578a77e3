package unnamed;

/** Stores whether location is allowed, which the pay-later eligibility check sends. */
public class SimplEligibilityReporter {
    public void report(boolean locationAllowed) {
        AppPreferences.putValue("simpl_location_flag", locationAllowed);
    }
}

/*
 * Sends Google Analytics events for the navigation drawer's wizard block, all under one event
 * category.
 */
package unnamed;

/** Analytics of the drawer's membership block. */
public class WizardTracker {
    private static final String CATEGORY = "Navigation Drawer";

    public void trackWizardClick(String label) {
        GaTrackingHelper.trackEvent(CATEGORY, "Wizard Clicked", label);
    }

    public void trackDeepLinkClick() {
        GaTrackingHelper.trackEvent(CATEGORY, "Wizard Button Clicked");
    }
}

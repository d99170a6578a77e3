package unnamed;

/** Analytics of the bottom bar: each tab opened, from the page whose tab was selected. */
public class BottomNavigationTracker {
    private String tabTitle;

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public void trackTab(String tab) {
        GaTrackingHelper.trackEvent("Bottom Navigation", tab + " Clicked", tabTitle);
    }
}

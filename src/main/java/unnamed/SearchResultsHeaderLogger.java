package unnamed;

/** Logs the search results header's clicks to Google Analytics as events of the search results page. */
public class SearchResultsHeaderLogger {
    private final String pageName;

    public SearchResultsHeaderLogger(String pageName) {
        this.pageName = pageName;
    }

    /** selected is the chip's state after the click. */
    public void logQuickFilterClick(String title, boolean selected) {
        GaTrackingHelper.trackEvent(pageName, selected ? "Quick Filter Applied" : "Quick Filter Removed", title);
    }
}

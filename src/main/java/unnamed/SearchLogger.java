package unnamed;

/** Logs the search pages' widgets to Google Analytics as events of their page. */
public class SearchLogger {

    /** A widget shown: its id, title and position on the page. */
    public void trackView(String pageName, int widgetId, String title, Integer position) {
        GaTrackingHelper.trackEvent(pageName, "Widget Viewed", widgetId + "|" + title + "|" + position);
    }

    /** A query typed on the suggestion screen. */
    public void logSearch(String query) {
        GaTrackingHelper.trackEvent("Autocomplete Screen", "Search Typed", query);
    }
}

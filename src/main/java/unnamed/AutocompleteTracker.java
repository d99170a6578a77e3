/*
 * Sends suggestion-screen events through GaTrackingHelper. In most methods the category is the
 * screen name passed in. The label joins fields with colons, so that one string holds the
 * position, the name or type, and the search text.
 */
package unnamed;

import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;

import java.util.List;

/** The suggestion screen's analytics events. */
public class AutocompleteTracker {
    /**
     * Used only for the hotel-page event, which carries no screen argument.
     */
    private static final String CATEGORY = "Autocomplete";

    public void trackSuggestionsShown(String screen, String searchText, List<SuggestionItem> items) {
        // The items list must be non-null because its size is read. For example, "goa" with 5
        // items gives the label "goa (5)".
        GaTrackingHelper.trackEvent(screen, "Suggestions Shown", searchText + " (" + items.size() + ")");
    }

    public void trackHotelPageOpened(HotelPageInitModel model) {
        GaTrackingHelper.trackEvent(CATEGORY, "Hotel Page Opened", model.hotelId);
    }

    public void trackKeywordSearch(String screen, String query) {
        GaTrackingHelper.trackEvent(screen, "Keyword Search", query);
    }

    public void trackItemClicked(String screen, int type, int position, String searchText) {
        // A type of 3 at position 0 for "goa" gives the label "3:0:goa".
        GaTrackingHelper.trackEvent(screen, "Item Clicked", type + ":" + position + ":" + searchText);
    }

    public void trackSuggestionClicked(String screen, int position, String name, String searchText) {
        GaTrackingHelper.trackEvent(screen, "Suggestion Clicked", position + ":" + name + ":" + searchText);
    }

    public void trackLocationClicked(String screen, String type, int position, String searchText) {
        GaTrackingHelper.trackEvent(screen, "Location Clicked", type + ":" + position + ":" + searchText);
    }

    public void trackHotelClicked(String screen, int position, String name, String searchText, boolean soldOut) {
        // The sold-out flag picks the action, not the label. For example, (screen "Search", 2,
        // "Sea View", "goa", true) sends action "Sold Out Hotel Clicked" with label "2:Sea
        // View:goa".
        GaTrackingHelper.trackEvent(screen, soldOut ? "Sold Out Hotel Clicked" : "Hotel Clicked",
                position + ":" + name + ":" + searchText);
    }
}

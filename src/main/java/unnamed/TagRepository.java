package unnamed;

/**
 * Analytics of the hotel media screens: the media page's tab, filter and exit events, and the
 * image gallery's open and exit, each under the hotel's id.
 */
public class TagRepository extends AnalyticsTracker {
    static final String CATEGORY = "Hotel Media Screen";

    public void recordTabSelection(int hotelId, String source, String tabKey) {
        sendEvent(CATEGORY, "Tab Selected", hotelId + "-" + source + "-" + tabKey, null);
    }

    public void recordFilter(int hotelId, String filter) {
        sendEvent(CATEGORY, "Filter Selected", hotelId + "-" + filter, null);
    }

    public void recordExit(int hotelId, String tabPosition) {
        sendEvent(CATEGORY, "Page Exit", hotelId + "-" + tabPosition, null);
    }

    public void trackGalleryOpen(int hotelId, String position, String imageUrl) {
        sendEvent("Hotel Single Media Screen", "Gallery Opened", hotelId + "-" + position + "-" + imageUrl, null);
    }

    public void trackGalleryExit(int hotelId, String positions, String imageUrl) {
        sendEvent("Hotel Single Media Screen", "Gallery Exit", hotelId + "-" + positions + "-" + imageUrl, null);
    }
}

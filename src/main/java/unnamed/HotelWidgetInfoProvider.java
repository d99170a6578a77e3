package unnamed;

import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.BottomSheetAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelFromListingAnalyticsInfo;

/** The hotel page's analytics context: where the hotel was opened from and its widgets. */
public interface HotelWidgetInfoProvider extends ActionEventsProvider, WidgetAnalyticsInfoProvider {
    HotelFromListingAnalyticsInfo getHotelFromListingAnalyticsInfo();

    BottomSheetAnalyticsInfo getBottomSheetAnalyticsInfo();

    /** No per-action events unless the page has them. */
    @Override
    default java.util.HashMap<String, java.util.List<com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData>> getActionWiseEventsData() {
        return null;
    }
}

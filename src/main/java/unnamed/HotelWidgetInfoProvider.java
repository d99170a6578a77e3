package unnamed;

import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.BottomSheetAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelFromListingAnalyticsInfo;

/** The hotel page's analytics context: where the hotel was opened from and its widgets. */
public interface HotelWidgetInfoProvider extends ActionEventsProvider, WidgetAnalyticsInfoProvider {
    HotelFromListingAnalyticsInfo getHotelFromListingAnalyticsInfo();

    BottomSheetAnalyticsInfo getBottomSheetAnalyticsInfo();
}

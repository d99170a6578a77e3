package unnamed;

import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo;

import java.util.List;

/** What the page's widgets of the given types report to analytics. */
public interface WidgetAnalyticsInfoProvider {
    List<HotelWidgetAnalyticsInfo> getWidgetAnalyticsInfo(List<String> widgetTypes);
}

package unnamed;

import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;

import java.util.HashMap;
import java.util.List;

/** The analytics events configured per user action (such as "purchase"). */
public interface ActionEventsProvider {
    HashMap<String, List<EventsData>> getActionWiseEventsData();
}

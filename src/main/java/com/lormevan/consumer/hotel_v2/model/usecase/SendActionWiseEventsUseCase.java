package com.lormevan.consumer.hotel_v2.model.usecase;

import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;

import java.util.HashMap;
import java.util.List;

/** Picks the events configured for one action (such as "purchase"). */
public class SendActionWiseEventsUseCase {
    public List<EventsData> fetchEventsDataListByAction(String action, HashMap<String, List<EventsData>> eventsMap) {
        return eventsMap != null ? eventsMap.get(action) : null;
    }
}

package com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo;

import java.util.List;
import java.util.Map;

/** One configured analytics event: its name, the platforms it goes to and its extra data. */
public class EventsData {
    private String name;
    private List<String> platforms;
    private Map<String, String> metaData;

    public String getName() { return name; }

    public List<String> getPlatforms() { return platforms; }

    public Map<String, String> getMetaData() { return metaData; }
}

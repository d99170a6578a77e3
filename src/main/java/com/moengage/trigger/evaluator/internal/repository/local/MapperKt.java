package com.moengage.trigger.evaluator.internal.repository.local;

import com.moengage.core.internal.model.Event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility functions for mapping between JSON and Event objects.
 * 
 * <p>This file contains helper functions for converting Event objects to JSON
 * and vice versa, used in the data marshalling process for trigger campaigns.
 *
 */
public final class MapperKt {
    private static final String EVENT_ATTRIBUTE_KEY = "enrichedEventAttribute";
    private static final String EVENT_NAME_KEY = "enrichedEventName";

    /**
     * A null event becomes an empty object, which jsonToEvent turns back into null because the
     * name key is absent. The keys here must match those read in jsonToEvent.
     */
    public static final JSONObject eventToJson(Event event) throws JSONException {
        if (event == null) {
            return new JSONObject();
        } else {
            return new JSONObject()
                    .put(EVENT_NAME_KEY, event.getName())
                    .put(EVENT_ATTRIBUTE_KEY, event.getAttributes());
        }
    }

    public static final Event jsonToEvent(JSONObject event) throws JSONException {
        if (!event.has(EVENT_NAME_KEY)) {
            return null;
        } else {
            String name = event.getString(EVENT_NAME_KEY);
            // A missing or non-object attribute value falls back to an empty object, so the
            // returned Event never gets null attributes.
            JSONObject attributes = event.optJSONObject(EVENT_ATTRIBUTE_KEY);
            return new Event(name, attributes == null ? new JSONObject() : attributes);
        }
    }
}

/*
 * Immutable value object for one hotel-card analytics event: the card's config, its list position,
 * an EventType and up to three optional payloads. A second constructor takes a defaults bitmask
 * and nulls the payloads it marks, then delegates to the first.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** An analytics event of a hotel-list card: the card's config, its list position and what happened. */
public final class HotelAnalyticsEvent {

    /**
     * The kinds of card event that can be reported, such as conversion views and clicks,
     * relationship-mode taps, video buffering and hotel tracking.
     */
    public enum EventType {
        FULL_NIGHT_CONVERSION_VIEWED, FULL_NIGHT_CONVERSION_CLICK, RELATIONSHIP_MODE_CLOSE,
        RELATIONSHIP_MODE_CLICK, HOTEL_VIDEO_BUFFERING_COMPLETE, TRACK_HOTEL
    }

    private final Object config;
    /**
     * A boxed Integer, so the position may be null.
     */
    private final Integer position;
    private final EventType eventType;
    private final Object label;
    private final Object value;
    private final Object extra;

    public HotelAnalyticsEvent(Object config, Integer position, EventType eventType, Object label, Object value,
                               Object extra) {
        this.config = config;
        this.position = position;
        this.eventType = eventType;
        this.label = label;
        this.value = value;
        this.extra = extra;
    }

    // Kotlin default-arguments constructor: bits 8, 16 and 32 default label, value and extra to null
    public HotelAnalyticsEvent(Object config, Integer position, EventType eventType, Object label, Object value,
                               Object extra, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 4 leave config, position and eventType as given. For example, mask 24 (8 | 16)
        // nulls label and value and keeps extra.
        this(config, position, eventType, (mask & 8) != 0 ? null : label, (mask & 16) != 0 ? null : value,
                (mask & 32) != 0 ? null : extra);
    }

    public Object getConfig() {
        return config;
    }

    public Integer getPosition() {
        return position;
    }

    public EventType getEventType() {
        return eventType;
    }

    public Object getLabel() {
        return label;
    }

    public Object getValue() {
        return value;
    }

    public Object getExtra() {
        return extra;
    }
}

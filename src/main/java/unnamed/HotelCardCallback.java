package unnamed;

/**
 * What a hotel-list card hands to its host: a code (2 an action to open, 9 an analytics event)
 * and the payload for it (ActionPayload, HotelAnalyticsEvent).
 */
public interface HotelCardCallback {
    void dispatch(int code, Object payload);
}

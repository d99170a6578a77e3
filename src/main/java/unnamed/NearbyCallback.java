package unnamed;

import com.lormevan.consumer.api.model.LocationData;

/** Hears the device location asked for a nearby search. */
public interface NearbyCallback {
    void onLocationFetched(LocationData locationData);

    void onFailure();
}

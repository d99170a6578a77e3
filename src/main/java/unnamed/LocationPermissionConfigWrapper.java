package unnamed;

import com.lormevan.consumer.utils.location.cache.LocationPermissionConfigResponseCache;

/** The location-permission config that a page reads, from its cache. */
public class LocationPermissionConfigWrapper {
    public final LocationPermissionConfigResponseCache cache;

    public LocationPermissionConfigWrapper(LocationPermissionConfigResponseCache cache) {
        this.cache = cache;
    }
}

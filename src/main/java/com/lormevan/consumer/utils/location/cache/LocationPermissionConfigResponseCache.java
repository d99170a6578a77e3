/*
 * Keeps one process-wide object whose first getInstance call fixes the storage it reads. preload
 * fills the in-memory copy, and getCachedConfig serves that copy or reads the file again.
 */
package com.lormevan.consumer.utils.location.cache;

import unnamed.AppContext;
import unnamed.StorageWriter;

/** The stored location-permission config (the text the server sent). */
public class LocationPermissionConfigResponseCache {
    private static final String FILE = "location_permission_config.json";
    private static LocationPermissionConfigResponseCache instance;
    private final StorageWriter storage;

    private LocationPermissionConfigResponseCache(StorageWriter storage) {
        this.storage = storage;
    }

    public static synchronized LocationPermissionConfigResponseCache getInstance(AppContext context) {
        if (instance == null) {
            // Later calls return this object whatever context they pass.
            instance = new LocationPermissionConfigResponseCache(context);
        }
        return instance;
    }

    private String cached;

    /** Reads the saved config into memory ahead of use. */
    public synchronized void preload() {
        if (cached == null) {
            cached = storage.read(FILE);
        }
    }

    public synchronized String getCachedConfig() {
        // If preload never ran or found nothing, each call reads the file again and does not keep
        // the result.
        return cached != null ? cached : storage.read(FILE);
    }

    public static LocationPermissionConfigResponseCache getInstance(android.content.Context context) {
        return getInstance(new AppContext(context));
    }
}

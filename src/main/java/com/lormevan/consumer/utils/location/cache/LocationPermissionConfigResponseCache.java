package com.lormevan.consumer.utils.location.cache;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The location permission prompts' config as last received, kept in a file and read ahead of use. */
public class LocationPermissionConfigResponseCache {

    private static LocationPermissionConfigResponseCache instance;
    private final File file;
    private String response;

    private LocationPermissionConfigResponseCache(Context context) {
        file = new File(context.getFilesDir(), "location_permission_config.json");
    }

    public static synchronized LocationPermissionConfigResponseCache getInstance(Context context) {
        if (instance == null) {
            instance = new LocationPermissionConfigResponseCache(context);
        }
        return instance;
    }

    /** Reads the saved config into memory; nothing when none was saved. */
    public synchronized void preload() {
        if (response == null && file.exists()) {
            try {
                response = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                response = null;
            }
        }
    }
}

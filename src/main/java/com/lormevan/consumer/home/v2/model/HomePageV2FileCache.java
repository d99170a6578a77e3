package com.lormevan.consumer.home.v2.model;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The home page's widget configs as last received, kept in a file so a start can show them at once. */
public class HomePageV2FileCache {

    private static HomePageV2FileCache instance;
    private final File file;
    private String rawConfigs;

    private HomePageV2FileCache(Context context) {
        file = new File(context.getFilesDir(), "home_page_v2.json");
    }

    public static synchronized HomePageV2FileCache get(Context context) {
        if (instance == null) {
            instance = new HomePageV2FileCache(context);
        }
        return instance;
    }

    /** The cached configs' JSON, read from the file once; null when none was saved. */
    public synchronized String getCachedRawConfigs() {
        if (rawConfigs == null && file.exists()) {
            try {
                rawConfigs = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                return null;
            }
        }
        return rawConfigs;
    }
}

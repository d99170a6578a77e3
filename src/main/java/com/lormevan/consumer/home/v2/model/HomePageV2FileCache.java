/*
 * Keeps the home page's widget lists as JSON files so a later start can read them back. A single
 * instance, made on the first get call, writes through the StorageWriter it was built with. Each
 * cache method serialises its value under a fixed file name, and each getter parses that file back
 * into a widget list. getConfig searches the cached content list for one widget type, and
 * clearCache passes null through save to all four names.
 */
package com.lormevan.consumer.home.v2.model;

import com.google.gson.reflect.TypeToken;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.phonebook.domain.responses.ReferralNudgeResponse;

import java.io.IOException;
import java.util.List;

import unnamed.AppContext;
import unnamed.JsonUtils;
import unnamed.StorageWriter;

/** The home page's last widgets (content, header, bottom, referral) kept in files for the next start. */
public class HomePageV2FileCache {
    private static HomePageV2FileCache instance;
    private final StorageWriter storage;

    private HomePageV2FileCache(StorageWriter storage) {
        this.storage = storage;
    }

    /**
     * Synchronized so two threads can't each build an instance. The context from the first call is
     * kept and later ones are ignored. AppContext is passed where a StorageWriter is expected, so
     * it serves as the storage.
     */
    public static synchronized HomePageV2FileCache get(AppContext context) {
        if (instance == null) {
            instance = new HomePageV2FileCache(context);
        }
        return instance;
    }

    private void save(String name, Object value) {
        try {
            // An IOException is swallowed here, so the caller can't tell that a write failed.
            storage.write(name, JsonUtils.toJson(value).getBytes());
        } catch (IOException ignored) {
        }
    }

    private List<OyoWidgetConfig> load(String name) {
        String json = storage.read(name);
        // A missing (null) or empty file reads as null, not as an empty list. The TypeToken keeps
        // the list's element type available for parsing.
        return json == null || json.isEmpty() ? null
                : JsonUtils.fromJson(json, new TypeToken<List<OyoWidgetConfig>>() { }.getType());
    }

    public void cacheRawConfigs(List<OyoWidgetConfig> configs) {
        save("home_v2_content.json", configs);
    }

    public List<OyoWidgetConfig> getCachedRawConfigs() {
        return load("home_v2_content.json");
    }

    /** The cached home widget of that type, or null. */
    public OyoWidgetConfig getConfig(int typeInt) {
        // Reads and parses the whole content file on every call. Null entries are skipped and the
        // first match wins: with cached types [5, 12, 12], typeInt 12 returns the first 12.
        List<OyoWidgetConfig> configs = getCachedRawConfigs();
        if (configs != null) for (OyoWidgetConfig c : configs) if (c != null && c.getTypeInt() == typeInt) return c;
        return null;
    }

    public void cacheHeaderWidgetConfig(List<OyoWidgetConfig> configs) {
        save("home_v2_header.json", configs);
    }

    public List<OyoWidgetConfig> getHeaderConfigs() {
        return load("home_v2_header.json");
    }

    public void cacheBottomWidgetConfig(List<OyoWidgetConfig> configs) {
        save("home_v2_bottom.json", configs);
    }

    public List<OyoWidgetConfig> getBottomConfigs() {
        return load("home_v2_bottom.json");
    }

    public void cacheReferralWidgetConfig(ReferralNudgeResponse response) {
        save("home_v2_referral.json", response);
    }

    public void clearCache() {
        for (String name : new String[]{"home_v2_content.json", "home_v2_header.json", "home_v2_bottom.json", "home_v2_referral.json"}) {
            save(name, null);
        }
    }

    /**
     * Wraps the Android context in a new AppContext on every call. Once the instance exists, that
     * wrapper has no effect.
     */
    public static HomePageV2FileCache get(android.content.Context context) {
        return get(new AppContext(context));
    }
}

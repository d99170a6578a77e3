/*
 * Stores the search widget list response as JSON under one fixed file name through a
 * StorageWriter, using one shared instance. getCachedResponse parses that file back and returns
 * null when storage has nothing.
 */
package com.lormevan.consumer.search.city.model;

import java.io.IOException;

import unnamed.AppContext;
import unnamed.JsonUtils;
import unnamed.StorageWriter;

/** Keeps the last search widget list in a file. */
public class SearchWidgetListResponseCache {
    private static final String FILE = "search_widget_list.json";
    /**
     * Created by the first get call; a later call with another context still gets this same
     * instance.
     */
    private static SearchWidgetListResponseCache instance;
    private final StorageWriter storage;

    private SearchWidgetListResponseCache(StorageWriter storage) {
        this.storage = storage;
    }

    public static synchronized SearchWidgetListResponseCache get(AppContext context) {
        if (instance == null) {
            instance = new SearchWidgetListResponseCache(context);
        }
        return instance;
    }

    public void saveResponseToCache(SearchWidgetListResponse response) {
        try {
            // getBytes uses the platform's default charset; a failed write is dropped silently and
            // the caller gets no signal.
            storage.write(FILE, JsonUtils.toJson(response).getBytes());
        } catch (IOException ignored) {
        }
    }

    public SearchWidgetListResponse getCachedResponse() {
        String json = storage.read(FILE);
        // A null read means nothing is stored, so null is returned without parsing.
        return json == null ? null : JsonUtils.fromJson(json, SearchWidgetListResponse.class);
    }

    public static SearchWidgetListResponseCache get(android.content.Context context) {
        // Wraps the Android context and goes through the synchronized factory, so it shares the
        // single instance.
        return get(new AppContext(context));
    }
}

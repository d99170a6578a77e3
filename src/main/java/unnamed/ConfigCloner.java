package unnamed;

import com.google.gson.Gson;

/** Copies a widget config through its JSON form, so the copy shares no state with the original (transient fields such as the plugin are left out). */
public final class ConfigCloner {
    private static final Gson GSON = new Gson();

    private ConfigCloner() {
    }

    public static <T> T copy(T config, Class<T> type) {
        return config == null ? null : GSON.fromJson(GSON.toJson(config), type);
    }
}

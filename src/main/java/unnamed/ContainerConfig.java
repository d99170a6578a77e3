package unnamed;

import com.google.android.gms.tagmanager.Container;

/**
 * Values from the tag manager container that the launcher loads. Until a container is set, or
 * where it has no value, each key reads as unset: null, or the default expiry.
 */
public class ContainerConfig {

    /** Deal cache lifetime when the container gives none: one day. */
    private static final long DEFAULT_DEAL_CACHE_EXPIRY = 24L * 60 * 60 * 1000;

    private static Container container;

    public static void setContainer(Container value) {
        container = value;
    }

    /**
     * A value in the form the container holds it: "use_juspay" a "1"/"0" string, the other flags
     * booleans; null when no container is loaded.
     */
    public static Object getValue(String key) {
        return container != null ? container.getValue(key) : null;
    }

    public static boolean isJuspayEnabled() {
        return "1".equals(getValue("use_juspay"));
    }

    /** Whether guided filters are on. */
    public static boolean isEnabled() {
        return Boolean.TRUE.equals(getValue("use_guided_filters"));
    }

    public static long getDealCacheExpiryTime() {
        long value = container != null ? container.getLong("deal_cache_expiry_time") : 0;
        return value > 0 ? value : DEFAULT_DEAL_CACHE_EXPIRY;
    }
}

package unnamed;

import android.util.Pair;

import java.util.Collection;

/** Collection and widget-key helpers of the home page. */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** "referral_home" gives ("referral", "home"); a key without '_' gives (key, ""). */
    public static Pair<String, String> splitWidgetKey(String key) {
        int cut = key.indexOf('_');
        return cut < 0 ? new Pair<>(key, "") : new Pair<>(key.substring(0, cut), key.substring(cut + 1));
    }
}

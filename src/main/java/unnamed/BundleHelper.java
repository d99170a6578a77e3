package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Puts share parameters into a bundle as strings. */
public final class BundleHelper {

    /** Null or empty values are left out. */
    public static void putString(Bundle bundle, String key, Object value) {
        String text = value == null ? null : value.toString();
        if (text != null && !text.isEmpty()) {
            bundle.putString(key, text);
        }
    }

    public static String uriToString(Uri uri) {
        return uri == null ? null : uri.toString();
    }
}

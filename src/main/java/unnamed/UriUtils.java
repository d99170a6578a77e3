package unnamed;

import android.net.Uri;

/** Links the app can route. */
public final class UriUtils {
    private UriUtils() {
    }

    public static boolean isDeeplink(Uri uri) {
        return uri != null && new DeepLinkUriValidator().isValid(uri.toString());
    }
}

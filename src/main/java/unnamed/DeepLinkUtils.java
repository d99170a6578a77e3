package unnamed;

import android.net.Uri;

/** Deep links carried inside other links. */
public final class DeepLinkUtils {

    /**
     * The link wrapped in the url's "deep_link" parameter, unwrapped up to levels times; the url
     * itself when it wraps none.
     */
    public static String getDeepLink(Uri url, int levels) {
        Uri uri = url;
        for (int i = 0; i < levels; i++) {
            String inner = uri.getQueryParameter("deep_link");
            if (inner == null) {
                break;
            }
            uri = Uri.parse(inner);
        }
        return uri.toString();
    }
}

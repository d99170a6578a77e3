package unnamed;

import android.util.Patterns;

/** Whether a string the server sent is a web url that can be fetched. */
public final class UrlValidator {
    private UrlValidator() {
    }

    public static boolean isValid(String url) {
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }
}

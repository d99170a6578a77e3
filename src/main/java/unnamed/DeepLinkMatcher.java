/*
 * Classifies app links by their first path segment, compared without regard to case; url-action
 * and route links also need a url query parameter.
 */
package unnamed;

import android.net.Uri;

/** Links to the app's own actions, by their first path segment. */
public class DeepLinkMatcher {
    private static boolean first(Uri uri, String segment) {
        // A null or pathless URI fails before get(0) is reached; for example, /Route/x?url=y
        // passes isRouteUri, while /route without url fails.
        return uri != null && !uri.getPathSegments().isEmpty() && segment.equalsIgnoreCase(uri.getPathSegments().get(0));
    }

    public static boolean isAppScreenUri(Uri uri) {
        return first(uri, "app-settings");
    }

    public static boolean isUrlActionUri(Uri uri) {
        return first(uri, "url-action") && uri.getQueryParameter("url") != null;
    }

    public static boolean isContextActionUri(Uri uri) {
        return first(uri, "context-action");
    }

    public static boolean isRouteUri(Uri uri) {
        return first(uri, "route") && uri.getQueryParameter("url") != null;
    }

    public static boolean isSearchPageUri(Uri uri) {
        return first(uri, "search-page");
    }

    public static boolean isHotelsActionUri(Uri uri) {
        return first(uri, "hotels-action");
    }
}

package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/** Opens the link that a route link wraps, as a deep link. */
public class RouteNavigator {
    public Bundle defaultOptions() {
        Bundle options = new Bundle();
        options.putBoolean("from_route", true);
        return options;
    }

    public void open(Context context, Uri uri, Bundle options) {
        DeepLinkRouter.handleUriWithBundle(context, uri, options);
    }
}

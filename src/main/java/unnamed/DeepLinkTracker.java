package unnamed;

import android.net.Uri;

/** Reports each handled deep link. */
public class DeepLinkTracker {
    public static void track(Uri uri) {
        GaTrackingHelper.trackEvent("Deep Link", "Handled", uri.toString());
    }
}

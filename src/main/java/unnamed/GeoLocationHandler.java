package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/** A shared map location (geo: or /maps?q=) opens the hotel search around it. */
public class GeoLocationHandler {
    public static void handle(Context context, Uri uri) {
        String latLng = DeepLinkHelper.extractLatLng(uri);
        if (!TextUtils.isEmpty(latLng)) {
            context.startActivity(new SearchIntentBuilder().buildLatLngTextIntent(context, latLng, uri, "Deep Link"));
        }
    }
}

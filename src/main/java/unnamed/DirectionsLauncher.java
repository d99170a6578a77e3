/*
 * Builds a geo: view intent for the given coordinates and starts it from the application context,
 * with an optional toast first and a fallback toast when no app can open it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;

/**
 * Opens directions to a place from anywhere in the app, showing a message first when one is given.
 */
public class DirectionsLauncher {

    public static void openDirections(double lat, double lng, String message) {
        Context context = AppController.getAppContext();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        // The point and the query carry the same coordinates; for lat 12.5 and lng 77.25 the URI
        // is geo:12.5,77.25?q=12.5,77.25.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng));
        // Needed because an application context, not an activity, starts the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, R.string.install_map_application, Toast.LENGTH_LONG).show();
        }
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * What the device offers for UPI: whether an app answers upi://pay links.
 */
public class UpiConfig {

    /**
     * The single Companion instance through which callers build a config from a Context.
     */
    public static final Companion Companion = new Companion();

    public final boolean upiAppInstalled;

    public UpiConfig(boolean upiAppInstalled) {
        this.upiAppInstalled = upiAppInstalled;
    }

    public static final class Companion {
        public UpiConfig from(Context context) {
            Intent upi = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
            return new UpiConfig(!context.getPackageManager().queryIntentActivities(upi, 0).isEmpty());
        }
    }
}

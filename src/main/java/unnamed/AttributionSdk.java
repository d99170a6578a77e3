package unnamed;

import android.content.Context;

/**
 * Stand-in for the install-attribution SDK that the launcher starts: it only keeps the context;
 * no attribution service is reached.
 */
public class AttributionSdk {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }
}

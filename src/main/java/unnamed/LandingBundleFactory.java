/*
 * Each public builder fixes one launch mode and defers to create, which LandingArgsFactory calls
 * too.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

/** Builds the first landing's arguments for launch modes 1 (all hotels), 2 (preload) and 3 (search page 1). */
public class LandingBundleFactory {
    public Bundle createAllHotelsBundle(Intent intent) {
        return create(intent, 1);
    }

    public Bundle createPreloadBundle(Intent intent) {
        return create(intent, 2);
    }

    public Bundle createSp1Bundle(Intent intent) {
        return create(intent, 3);
    }

    static Bundle create(Intent intent, int launchMode) {
        Bundle data = new Bundle();
        data.putInt("launch_mode", launchMode);
        // calendar_data is copied only when the intent carries it, so a null intent still yields a
        // bundle holding launch_mode.
        if (intent != null && intent.hasExtra("calendar_data")) {
            data.putParcelable("calendar_data", intent.getParcelableExtra("calendar_data"));
        }
        return data;
    }
}

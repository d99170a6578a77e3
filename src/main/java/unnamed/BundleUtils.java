package unnamed;

import android.os.Bundle;

/** Extras that may be missing, read as a bundle. */
public class BundleUtils {
    public static Bundle readExtras(Bundle extras) {
        return extras == null ? new Bundle() : extras;
    }
}

/*
 * Collects event params in a private Bundle and hands out copies from build.
 */
package unnamed;

import android.os.Bundle;

/** Builds the Bundle of a Firebase event. */
public class FirebaseParams {
    private final Bundle bundle = new Bundle();

    public FirebaseParams putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public FirebaseParams putNumber(String key, Number value) {
        // Null numbers are skipped; the others are stored as doubles, so an int 3 becomes 3.0.
        if (value != null) bundle.putDouble(key, value.doubleValue());
        return this;
    }

    public FirebaseParams putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public Bundle build() {
        // Returns a copy, so later puts do not change a Bundle already built.
        return new Bundle(bundle);
    }
}

package unnamed;

import android.graphics.Typeface;

/**
 * Downloadable-font requests: their callers are told of the typeface or the failure status.
 */
public final class FontRequestLoader {

    private FontRequestLoader() {
    }

    public interface Callback {
        void onSuccess(Typeface typeface);

        void onFailure(int statusCode);
    }
}

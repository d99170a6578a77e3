package unnamed;

import android.graphics.Typeface;

/**
 * The outcome of one font request: the typeface, or the status code of the failure (0 is success).
 */
public final class FontRequestResult {
    public final Typeface typeface;
    public final int statusCode;

    public FontRequestResult(Typeface typeface, int statusCode) {
        this.typeface = typeface;
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }
}

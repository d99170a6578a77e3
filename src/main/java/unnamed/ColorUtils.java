/*
 * Static pass-throughs to ContextCompat that turn resource ids into a colour int, a ColorStateList
 * or a Drawable. On newer platforms these are resolved against the context's theme.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resolves colour and drawable resources against a context.
 */
public final class ColorUtils {

    /**
     * Static-only helper; no instances.
     */
    private ColorUtils() {
    }

    public static android.content.res.ColorStateList getColorStateList(Context context, int colorRes) {
        return androidx.core.content.ContextCompat.getColorStateList(context, colorRes);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}

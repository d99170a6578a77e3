/*
 * Static wrappers that read a colour or a colour state list by resource id through ContextCompat.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/**
 * Colours from a context's resources.
 */
public final class ContextResources {

    /**
     * The constructor is private and the class has only static members, so nothing creates an
     * instance.
     */
    private ContextResources() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}

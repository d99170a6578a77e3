/*
 * Static helpers that fetch strings, colours, dimensions, drawables and bitmaps, resolving each
 * through the application context unless a Context or Theme is passed in. Many methods are
 * aliases: getFormattedString, formatString, getStringWithArgs and getStringWithArg end in
 * Resources.getString with format arguments, and getColorInt, getContextColor and resolveColor end
 * in ContextCompat.getColor. Lookups through the application context resolve against the
 * application's theme, not an activity's.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.lormevan.consumer.AppController;

/**
 * Resource lookups through the application context, or through a given context where its theme
 * matters.
 */
public class ResourceUtils {

    private static Context app() {
        return AppController.getAppContext();
    }

    private static Resources res() {
        return app().getResources();
    }

    public static String getString(int resId) {
        return res().getString(resId);
    }

    /**
     * Resources.getString(int, Object...) always runs String.format, even with no args: '%%' in
     * the text becomes '%', while getString(int) returns it unchanged.
     */
    public static String getString(int resId, Object... args) {
        return res().getString(resId, args);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getString(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }

    public static String getFormattedString(int resId, Object... args) {
        return getString(resId, args);
    }

    public static String getFormattedString(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }

    public static String formatString(int resId, Object... args) {
        return getString(resId, args);
    }

    public static String getStringWithArg(int resId, Object arg) {
        // arg has static type Object, so it becomes the single format argument even when it is
        // itself an array.
        return getString(resId, arg);
    }

    public static String getStringWithArgs(int resId, Object... args) {
        return getString(resId, args);
    }

    public static String getLocalizedString(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }

    public static String[] getStringArray(int resId) {
        return res().getStringArray(resId);
    }

    /**
     * quantity only picks the plural form; to print it, pass it again in args, e.g.
     * getQuantityString(id, 3, 3).
     */
    public static String getQuantityString(int resId, int quantity, Object... args) {
        return res().getQuantityString(resId, quantity, args);
    }

    public static String formatQuantityString(int resId, int quantity, Object... args) {
        return getQuantityString(resId, quantity, args);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(app(), resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static int getColorInt(int resId) {
        return getColor(resId);
    }

    public static int getContextColor(Context context, int resId) {
        return getColor(context, resId);
    }

    public static int resolveColor(Context context, int resId) {
        return getColor(context, resId);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }

    /** The colour that the theme attribute points at. */
    public static int getAttrColor(int attr, Resources.Theme theme) {
        TypedValue value = new TypedValue();
        theme.resolveAttribute(attr, value, true);
        // A colour resource reference leaves resourceId set and is read through the application
        // context; a literal colour leaves resourceId 0 and the ARGB value in data. The resolve
        // result is ignored, so an unknown attribute returns 0.
        return value.resourceId != 0 ? ContextCompat.getColor(app(), value.resourceId) : value.data;
    }

    /** The dimension, in pixels, that the theme attribute points at (0 when unset). */
    public static int getDimensionFromAttr(int attr, Resources.Theme theme) {
        TypedValue value = new TypedValue();
        // complexToDimensionPixelSize applies the display density, e.g. 16dp at density 2.0 gives
        // 32 px; a non-zero size rounds to at least 1 px.
        return theme != null && theme.resolveAttribute(attr, value, true)
                ? TypedValue.complexToDimensionPixelSize(value.data, app().getResources().getDisplayMetrics()) : 0;
    }

    public static float getDimension(int resId) {
        return res().getDimension(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return res().getDimensionPixelSize(resId);
    }

    public static int getInteger(int resId) {
        return res().getInteger(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(app(), resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Bitmap getBitmap(int resId) {
        // decodeResource returns null for resources that are not bitmap images, such as vector
        // drawables.
        return BitmapFactory.decodeResource(res(), resId);
    }
}

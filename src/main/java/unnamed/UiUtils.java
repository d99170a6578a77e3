package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Small view helpers: pixel sizes, colours from strings, text styles and sheet backgrounds.
 */
public final class UiUtils {

    private UiUtils() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Parses a colour such as "#FF0000"; an empty or malformed one gives the fallback.
     */
    public static int parseColor(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /**
     * Applies a named text style ("bold", "italic", "bold_italic", anything else regular).
     */
    public static void applyTextStyle(TextView view, String style) {
        int typefaceStyle;
        switch (style == null ? "" : style) {
            case "bold":
                typefaceStyle = android.graphics.Typeface.BOLD;
                break;
            case "italic":
                typefaceStyle = android.graphics.Typeface.ITALIC;
                break;
            case "bold_italic":
                typefaceStyle = android.graphics.Typeface.BOLD_ITALIC;
                break;
            default:
                typefaceStyle = android.graphics.Typeface.NORMAL;
        }
        view.setTypeface(Fonts.getTypeface(typefaceStyle));
    }

    public static void applySheetBackground(View view, Drawable sheet) {
        view.setBackground(sheet);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static void hideSoftInput(android.app.Activity activity) {
        AppUtils.hideKeyboard(activity);
    }

    public static void hideKeyboard(android.app.Activity activity) {
        AppUtils.hideKeyboard(activity);
    }

    /** The state list animator of resource animatorRes on view. */
    public static void setStateListAnimator(View view, int animatorRes) {
        AppUtils.applyStateListAnimator(view, animatorRes);
    }

    /** parseColor under the name the cards call. */
    public static int parseColorOr(String color, int fallback) {
        return parseColor(color, fallback);
    }

    /** The colour, or null when it is empty or malformed. */
    public static Integer parseColorNullable(String color) {
        try {
            return TextUtils.isEmpty(color) ? null : Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** dp in pixels. */
    public static int parseDimen(float dp) {
        return dpToPx(dp);
    }
}

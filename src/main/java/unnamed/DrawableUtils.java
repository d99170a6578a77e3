package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Plain drawables made in code. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** A square of sizeDp in the colour colorRes, as a gap between list items. */
    public static Drawable createSpacingDrawable(Context context, int sizeDp, int colorRes) {
        GradientDrawable drawable = new GradientDrawable();
        int size = AppUtils.dpToPx(sizeDp);
        drawable.setSize(size, size);
        drawable.setColor(context.getResources().getColor(colorRes, context.getTheme()));
        return drawable;
    }

    /** The drawable drawableRes tinted in the colour color. */
    public static Drawable getTintedDrawable(int drawableRes, int color) {
        Drawable drawable = ResourceUtils.getDrawable(drawableRes).mutate();
        drawable.setTint(color);
        return drawable;
    }

    /** A gradient of the given ARGB colours (one colour fills solid) with rounded corners of cornerRadius px. */
    public static GradientDrawable createGradientDrawable(int[] colors, GradientDrawable.Orientation orientation, int cornerRadius) {
        GradientDrawable drawable = colors.length == 1 ? new GradientDrawable() : new GradientDrawable(orientation, colors);
        if (colors.length == 1) {
            drawable.setColor(colors[0]);
        }
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /** A rectangle in fillColor with a border of thickness px in borderColor (none when white, -1) and round corners of radius px. */
    public static Drawable createRoundedDrawable(int fillColor, int thickness, int borderColor, int radius) {
        return DrawableFactory.createRoundedDrawable(fillColor, thickness, borderColor, radius, radius, radius, radius);
    }

    /** createRoundedDrawable under the name the cards call. */
    public static Drawable create(int fillColor, int thickness, int borderColor, int radius) {
        return createRoundedDrawable(fillColor, thickness, borderColor, radius);
    }

    /** A list divider of the given height in dp and colour resource. */
    public static Drawable createDividerDrawable(Context context, int heightDp, int colorRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
        drawable.setSize(0, AppUtils.dpToPx(heightDp));
        return drawable;
    }

    /** A rounded shape with its own radius at each corner. */
    public static Drawable createRoundedDrawable(int fillColor, int thickness, int borderColor, int topLeft, int topRight,
                                                 int bottomRight, int bottomLeft) {
        return DrawableFactory.createRoundedDrawable(fillColor, thickness, borderColor, topLeft, topRight, bottomRight, bottomLeft);
    }
}

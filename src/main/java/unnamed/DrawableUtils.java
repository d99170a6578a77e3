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
}

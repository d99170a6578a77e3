package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawables made from others, such as a tinted copy.
 */
public final class BackgroundFactory {

    private BackgroundFactory() {
    }

    /** A solid shape in the colour, its corners rounded by the radius in pixels. */
    public static Drawable getRoundedDrawable(int color, int radius) {
        android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(radius);
        return shape;
    }

    /** A copy of the drawable in the given colour, or null when there is none. */
    public static Drawable tint(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable copy = DrawableCompat.wrap(drawable.mutate()).mutate();
        DrawableCompat.setTint(copy, color);
        return copy;
    }

    /** A gradient from one colour to the other in the given direction. */
    public static GradientDrawable createGradient(int startColor, int endColor, GradientDrawable.Orientation orientation) {
        return new GradientDrawable(orientation, new int[] {startColor, endColor});
    }
}

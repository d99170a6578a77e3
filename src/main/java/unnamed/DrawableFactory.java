package unnamed;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.res.ResourcesCompat;

import com.lormevan.consumer.AppController;

/**
 * Static helpers that build drawables in code instead of from XML resources.
 */
public class DrawableFactory {

    /**
     * Creates a text drawable with the given text size, color, minimum size and size mode
     */
    public static TextDrawable createIconDrawable(String text, int textSize, int textColor, int minSize,
                                                  TextDrawable.SizeMode sizeMode) {
        final TextDrawable textDrawable = new TextDrawable(text);
        textDrawable.setTextSize(textSize);
        textDrawable.setTextColor(textColor);
        // A minSize of zero or less, or a null sizeMode, leaves the TextDrawable's own default for
        // that setting.
        if (minSize > 0) {
            textDrawable.setMinSize(minSize);
        }
        if (sizeMode != null) {
            textDrawable.setSizeMode(sizeMode);
        }
        return textDrawable;
    }

    /**
     * Creates a shape drawable with given text drawn on it
     */
    public static LayerDrawable createLayerDrawable(String text, int textSize, int textColor, int minSize,
                                                    TextDrawable.SizeMode sizeMode, int shape, int shapeColor) {
        final TextDrawable textDrawable = createIconDrawable(text, textSize, textColor,
                minSize, sizeMode);
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(shape);
        gradientDrawable.setColor(shapeColor);
        // Layer 0 is drawn first, so the shape sits underneath and the text is painted on top of
        // it.
        return new LayerDrawable(new Drawable[]{gradientDrawable, textDrawable});
    }

    /**
     * Creates a shape drawable with given color and direction
     */
    public static GradientDrawable createGradientDrawable(int startColor, int midColor,
                                                          int endColor, GradientDrawable.Orientation orientation) {
        // A midColor of 0 means there is no middle stop. All three colors are resource ids,
        // resolved against the application context, not ARGB values.
        if (midColor != 0) {
            return new GradientDrawable(orientation,
                    new int[]{ResourceUtils.getColor(AppController.getInstance(), startColor), ResourceUtils
                            .getColor(AppController.getInstance(), midColor),
                            ResourceUtils.getColor(AppController.getInstance(), endColor)});
        }
        // When start and end are the same, a plain solid fill is returned and the orientation is
        // ignored.
        if (startColor == endColor) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ResourceUtils.getColor(AppController.getInstance(), startColor));
            return drawable;
        }
        return new GradientDrawable(orientation, new int[]{ResourceUtils.getColor(
                AppController.getInstance(), startColor), ResourceUtils.getColor(AppController.getInstance(),
                endColor)});
    }

    /**
     * Creates a shape drawable with radius on each corner, fill color and border
     */
    public static Drawable createRoundedDrawable(int fillColor, int thickness, int borderColor,
                                                 int topLeft, int topRight, int bottomRight, int bottomLeft) {
        final GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // Needs eight values, an x/y radius pair per corner, in the order top-left, top-right,
        // bottom-right, bottom-left. Each pair repeats one value, so every corner is circular.
        shape.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        shape.setColor(fillColor);
        // Because -1 is also the ARGB value of opaque white, passing white here means no border is
        // drawn.
        if (borderColor != -1) { // Check if border color is specified
            shape.setStroke(thickness, borderColor);
        }
        return shape;
    }

    /**
     * Create a Drawable instance that is scaled according to the specified dimensions.
     *
     * @param context   The context.
     * @param resId     The resource id of an image.
     * @param maxWidth  An upper limit for the width of the drawable.
     * @param maxHeight An upper limit for the height of the drawable.
     * @return Drawable
     */
    public static Drawable loadScaledDrawable(Context context, final int resId, final float maxWidth,
                                                      final float maxHeight) {
        final Drawable d = ResourcesCompat.getDrawable(context.getResources(), resId, null);

        // If max values are defined, then rescale the image drawable.
        if (maxWidth != 0 && maxHeight != 0) {
            final float dWidth = d.getIntrinsicWidth();
            final float dHeight = d.getIntrinsicHeight();
            // The smaller ratio is used so the image fits both limits and keeps its aspect ratio.
            // For example, 200x100 with limits 50x50 gives a scale of 0.25, so the bounds become
            // 50x25. Images smaller than the limits are scaled up.
            final float scale = Math.min(maxWidth / dWidth, maxHeight / dHeight);
            // The int cast truncates, so the result never exceeds the limit.
            final int scaledWidth = (int) (dWidth * scale);
            final int scaledHeight = (int) (dHeight * scale);
            d.setBounds(0, 0, scaledWidth, scaledHeight);
        }
        return d;
    }

    /**
     * Create a state list drawable showing the image in color when activated and desaturated otherwise.
     *
     * @param context   The context.
     * @param resId     The resource id of an image.
     * @param maxSize   An upper limit for the width and the height of the drawable.
     * @param opacity   Desired opacity of the drawable's unselected-state. Range should be from 0 - 255.
     */
    public static StateListDrawable createSelectorDrawable(final Context context, final int resId, final int maxSize,
                                                           final int opacity) {
        final ColorMatrix matrix = new ColorMatrix();
        // A saturation of 0 turns the image grayscale.
        matrix.setSaturation(0);
        final ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(matrix);
        final Drawable normalState = loadScaledDrawable(context, resId, maxSize, maxSize).mutate();
        normalState.setColorFilter(colorFilter);
        normalState.setAlpha(opacity);
        // Second drawable for the activated state. The filter and alpha above are set only on
        // normalState.
        final Drawable selectedState = loadScaledDrawable(context, resId, maxSize, maxSize);
        final StateListDrawable drawable = new StateListDrawable();
        // Bounds are copied from the normal state, so both states share the scaled size.
        drawable.setBounds(0, 0, normalState.getBounds().right, normalState.getBounds().bottom);
        // StateListDrawable uses the first state that matches. The empty state set matches
        // everything, so it has to be added last.
        drawable.addState(new int[]{android.R.attr.state_activated}, selectedState);
        drawable.addState(new int[]{}, normalState);
        return drawable;
    }

}

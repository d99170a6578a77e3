package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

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

    /**
     * A filled shape with a stroke of the given width (px) and colour, each corner rounded by its
     * own radius (px): top left, top right, bottom right, bottom left.
     */
    public static Drawable createRoundedRect(int fillColor, int strokeWidth, int strokeColor, int topLeft,
                                             int topRight, int bottomRight, int bottomLeft) {
        android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
        shape.setColor(fillColor);
        shape.setStroke(strokeWidth, strokeColor);
        shape.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight,
                bottomLeft, bottomLeft});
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

    public static Drawable tintDrawable(Drawable drawable, int color) {
        return tint(drawable, color);
    }

    /** A gradient from one colour to the other in the given direction. */
    public static GradientDrawable createGradient(int startColor, int endColor, GradientDrawable.Orientation orientation) {
        return new GradientDrawable(orientation, new int[] {startColor, endColor});
    }

    /** A gradient through the colours in the given direction. */
    public static GradientDrawable getGradientDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        return new GradientDrawable(orientation, colors);
    }

    /** A circle of the size in pixels, outlined strokeWidth pixels wide in the colour. */
    public static Drawable createCircleDrawable(int color, int strokeWidth, int size) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setStroke(strokeWidth, color);
        circle.setSize(size, size);
        return circle;
    }

    /** The drawable resource at the given size. */
    public static Drawable getIconDrawable(int resId, int width, int height) {
        Drawable icon = ResourceUtils.getDrawable(resId).mutate();
        icon.setBounds(0, 0, width, height);
        return icon;
    }

    /** The content centred, inset by inset pixels, on a filled and outlined circle. */
    public static LayerDrawable createLayeredDrawable(Drawable content, int strokeWidth, int strokeColor, int inset,
            int fillColor) {
        GradientDrawable circle = (GradientDrawable) createCircleDrawable(strokeColor, strokeWidth, 0);
        circle.setColor(fillColor);
        LayerDrawable layers = new LayerDrawable(new Drawable[] {circle, content});
        layers.setLayerInset(1, inset, inset, inset, inset);
        layers.setLayerGravity(1, Gravity.CENTER);
        return layers;
    }

    /** The text, textSize pixels high, centred on a circle of size pixels, as createLayeredDrawable. */
    public static LayerDrawable createTextDrawable(String text, int textSize, int textColor, int size,
            LayerSizing.SizeMode sizeMode, int strokeWidth, int strokeColor, int inset, int fillColor) {
        LayerDrawable layers = createLayeredDrawable(new TextDrawable(text, textSize, textColor), strokeWidth,
                strokeColor, inset, fillColor);
        ((GradientDrawable) layers.getDrawable(0)).setSize(size, size);
        return layers;
    }

    /** One line of text, as wide as it is written (LayerSizing.SizeMode.WRAP). */
    private static final class TextDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String text;

        TextDrawable(String text, int textSize, int textColor) {
            this.text = text == null ? "" : text;
            paint.setTextSize(textSize);
            paint.setColor(textColor);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            android.graphics.Rect bounds = getBounds();
            canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return (int) Math.ceil(paint.measureText(text));
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) Math.ceil(paint.descent() - paint.ascent());
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

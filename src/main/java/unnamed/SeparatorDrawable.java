/*
 * Draws a one-pixel line along one edge of its bounds. The gradient shader is rebuilt whenever the
 * colours or the bounds change, so it always spans the current width, and the plain colour is used
 * when no gradient is set or the width is zero.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A one-pixel separator line along the bottom edge (or the top edge when atTop), in a plain
 * colour or in a gradient along its length.
 */
public class SeparatorDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean atTop;
    private int[] gradientColors;
    private float[] gradientPositions;

    public SeparatorDrawable(int color, boolean atTop) {
        paint.setColor(color);
        this.atTop = atTop;
    }

    public void setGradientColors(int[] colors, float[] positions) {
        gradientColors = colors;
        gradientPositions = positions;
        // Rebuilt at once from the current bounds, so the new gradient shows even if the bounds
        // never change again.
        updateShader(getBounds());
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        updateShader(bounds);
    }

    private void updateShader(Rect bounds) {
        // The gradient runs horizontally from the left edge to the right edge and clamps past its
        // ends. Null positions spread the colours evenly.
        paint.setShader(gradientColors == null || bounds.width() == 0 ? null
                : new LinearGradient(bounds.left, 0, bounds.right, 0, gradientColors, gradientPositions,
                Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // With bounds top 0 and bottom 10, the bottom line covers y 9 to 10, and the top line
        // covers y 0 to 1.
        float y = atTop ? b.top : b.bottom - 1;
        canvas.drawRect(b.left, y, b.right, y + 1, paint);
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
        // Translucent, because the line covers only one row and its colour or alpha may be
        // partial.
        return PixelFormat.TRANSLUCENT;
    }
}

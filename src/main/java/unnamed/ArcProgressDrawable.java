/*
 * Draws one anti-aliased stroked arc inside a size-by-size square placed at the top-left corner of
 * the drawable's bounds. The arc starts at the top and sweeps by an angle the caller sets. Each
 * draw rebuilds the path, while the inset rectangle and the paint are built once, on first use,
 * from the constructor values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws an arc given the sweep angle and other params
 */
public class ArcProgressDrawable extends Drawable {

    private int strokeWidth;
    private int size;
    private int color;
    private Path arcPath;
    private RectF arcBounds;
    private Paint paint;
    private float startAngle;
    private float sweepAngle;

    public ArcProgressDrawable(int size, int strokeWidth, int color) {
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.color = color;

        // Start from top
        this.startAngle = -90;
        // Sweep angle is zero by default
        this.sweepAngle = 0f;
    }

    /**
     * Only stores the angle, which appears on the next draw; positive values sweep clockwise, so
     * 90 fills a quarter circle starting from the top.
     */
    public void setSweepAngle(float sweep) {
        this.sweepAngle = sweep;
    }

    public int getSize() {
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect drawableBounds = getBounds();

        if (arcPath == null) {
            arcPath = new Path();
        }

        // The path is cleared on every draw because addArc appends; without the reset, arcs from
        // earlier frames would pile up.
        arcPath.reset();
        arcPath.addArc(getArcBounds(), startAngle, sweepAngle);
        // The arc rectangle is built from 0,0, so the path is shifted to the origin of the
        // drawable's bounds.
        arcPath.offset(drawableBounds.left, drawableBounds.top);
        canvas.drawPath(arcPath, getPaint());
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only the stroked arc is painted and the rest of the
        // bounds stays clear.
        return PixelFormat.TRANSLUCENT;
    }

    private RectF getArcBounds() {
        if (arcBounds == null) {
            // The inset is half the stroke because strokes are centred on the path; for example,
            // size 100 and stroke 10 give the rectangle 5,5 to 95,95, and integer division rounds
            // odd stroke widths down.
            int strokeInset = strokeWidth / 2;
            arcBounds = new RectF(
                    strokeInset, strokeInset,
                    getSize() - strokeInset,
                    getSize() - strokeInset);
        }

        return arcBounds;
    }

    private Paint getPaint() {
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(color);
        }
        return paint;
    }
}

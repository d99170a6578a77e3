/*
 * Draws an input field's background as a rounded outline, 1 dp wide with 4 dp corners, optionally
 * over a filled sheet. The setters store colours and flags and then invalidate, and draw reads
 * them on every frame. onStateChange tracks the pressed state, which picks the fill colour, while
 * the current state also picks the outline colour from the list. The drawable's own alpha scales
 * both the fill and the outline.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Background of the app's input fields: a rounded outline in a state colour (focused, error,
 * disabled...), on a white sheet when raised, with a light press highlight when ripple is on.
 */
public class EditTextBackground extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ColorStateList strokeColor = ColorStateList.valueOf(Color.LTGRAY);
    private int lineColor;
    private boolean raised;
    private boolean rippleEnabled = true;
    private boolean pressed;
    /**
     * Kept apart from the paint, because draw sets a new paint colour each time and then scales
     * that colour's alpha by this value.
     */
    private int alpha = 255;

    public void setStrokeColor(ColorStateList color) {
        if (color != null) {
            strokeColor = color;
            invalidateSelf();
        }
    }

    /** The state colour list of the outline. */
    public void setBackgroundColor(ColorStateList color) {
        setStrokeColor(color);
    }

    /** A fixed outline colour that wins over the state list; 0 goes back to the list. */
    public void setLineColor(int color) {
        lineColor = color;
        invalidateSelf();
    }

    public void setRaised(boolean raised) {
        this.raised = raised;
        invalidateSelf();
    }

    public void setRippleEnabled(boolean rippleEnabled) {
        this.rippleEnabled = rippleEnabled;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float stroke = ViewUtils.dpToPx(1);
        float radius = ViewUtils.dpToPx(4);
        rect.set(getBounds());
        // Insetting by half the stroke keeps the 1 dp line inside the bounds, since a stroke is
        // centred on its path.
        rect.inset(stroke / 2, stroke / 2);

        // A pressed field with ripple on gets the light grey fill even when it is not raised;
        // otherwise only a raised field is filled, in white.
        if (raised || (rippleEnabled && pressed)) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(rippleEnabled && pressed ? 0xFFEEEEEE : Color.WHITE);
            // Example: with alpha 128 the white fill's 255 becomes 255 * 128 / 255 = 128.
            paint.setAlpha(paint.getAlpha() * alpha / 255);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // A lineColor of 0 is read as no fixed colour, so the outline falls back to the state
        // list.
        paint.setColor(lineColor != 0 ? lineColor
                : strokeColor.getColorForState(getState(), strokeColor.getDefaultColor()));
        paint.setAlpha(paint.getAlpha() * alpha / 255);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean wasPressed = pressed;
        pressed = false;
        for (int s : state) {
            if (s == android.R.attr.state_pressed) {
                pressed = true;
            }
        }
        invalidateSelf();
        // Reports a change when pressed flipped or when the outline's colour list depends on
        // state, so the view redraws.
        return wasPressed != pressed || strokeColor.isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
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

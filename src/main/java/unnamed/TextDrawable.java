/*
 * Draws one string, in the typeface TypefaceManager.iconFont, centred in its own intrinsic size,
 * optionally filled and outlined as a path, or scaled to fill the bounds in FILL mode. Setters
 * only mark the measurement dirty. measureText recomputes the text bounds, the path and the
 * intrinsic size the next time draw or an intrinsic-size getter runs. An animated text change
 * keeps the old string in fadeText and counts fadeTime down once per draw, invalidating after each
 * frame to request the next. The old text shrinks, and at the midpoint the new text takes over and
 * grows back.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

public class TextDrawable extends Drawable {

    private String text;
    private String fadeText;

    private int intrinsicWidth;
    private int intrinsicHeight;

    private float scale;

    private SizeMode sizeMode;
    private ColorStateList textColors;

    private Paint textPaint;
    private Rect textBounds;
    private float minSize;
    private float fadeTime;
    private boolean measureDirty;

    // stroke
    private ColorStateList strokeColors;
    private int strokeWidth;
    private Path textPath;

    public TextDrawable() {
        textColors = ColorStateList.valueOf(Color.GRAY);
        textPath = new Path();
        sizeMode = SizeMode.WRAP;
        // The stroke width is set on the paint as well, since the outline is drawn with this same
        // paint in STROKE style.
        strokeWidth = AppUtils.dpToPx(1.6f);

        textPaint = new Paint(Paint.LINEAR_TEXT_FLAG
                | Paint.ANTI_ALIAS_FLAG
                | Paint.SUBPIXEL_TEXT_FLAG);
        textPaint.setTypeface(TypefaceManager.iconFont);
        textPaint.setStrokeWidth(strokeWidth);
        textBounds = new Rect();
    }

    public TextDrawable(String text) {
        this();
        setText(text);
    }

    public void setText(String text) {
        setTextAnimated(text, false);
    }

    public void setTextAnimated(String text, boolean animated) {
        // A null text always takes this branch, even when the current text is already null.
        if (text == null || !text.equals(this.text)) {
            if (animated) {
                startFade();
            } else {
                // An unanimated change cancels any fade that is still running.
                fadeTime = 0;
                fadeText = null;
            }

            this.text = text;
            requestMeasure();
            invalidateSelf();
        }
    }

    public void startFade() {
        fadeText = text;
        // A fade already in progress keeps its remaining frames, so only the text it started from
        // is replaced.
        fadeTime = fadeTime > 0 ? fadeTime : 12;
    }

    public void setTextSize(float size) {
        textPaint.setTextSize(size);
        requestMeasure();
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        requestMeasure();
    }

    public void setTextColor(int color) {
        textColors = ColorStateList.valueOf(color);
        invalidateSelf();
    }

    public void setTextColor(ColorStateList color) {
        textColors = color;
        invalidateSelf();
    }

    public void setStrokeColor(int color) {
        // Transparent means no stroke at all, and it is remeasured because the stroke adds to the
        // intrinsic size.
        if (color == Color.TRANSPARENT) {
            strokeColors = null;
            requestMeasure();
            invalidateSelf();
        } else {
            setStrokeColor(ColorStateList.valueOf(color));
        }
    }

    public void setStrokeColor(ColorStateList color) {
        if (strokeColors != color) {
            // Swapping one stroke colour for another only recolours; adding a stroke changes the
            // size and needs the glyph path, so it remeasures.
            if (hasStroke()) {
                strokeColors = color;
                invalidateSelf();
            } else {
                strokeColors = color;
                requestMeasure();
                invalidateSelf();
            }
        }
    }

    public void setStrokeWidth(int width) {
        if (strokeWidth != width) {
            strokeWidth = width;
            textPaint.setStrokeWidth(width);
            requestMeasure();
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!TextUtils.isEmpty(text)) {
            measureText();

            if (sizeMode == SizeMode.FILL) {
                // FILL mode draws the prepared scaled path at its own origin, with no centring and
                // no fade.
                textPaint.setColor(textColors.getColorForState(getState(), Color.TRANSPARENT));
                canvas.drawPath(textPath, textPaint);
            } else if (fadeTime > 0f) {
                String fading = fadeText;

                // The fade covers 12 frames, fadeTime 12 down to 1; the old text is drawn while
                // the count is above 6 and the new text from 6 onward.
                if (fadeTime <= 6f) {
                    fading = text;
                    fadeText = null;
                }

                // Shrinks towards the midpoint of the fade and grows back; used as scale and alpha
                float alpha = .25f + .75f * (Math.abs(fadeTime / .5f - 12f) / 12f);
                fadeTime--;


                int x = getIntrinsicWidth() >> 1;
                int y = getIntrinsicHeight() >> 1;

                int save = canvas.save();
                canvas.scale(alpha, alpha, x, y);

                drawText(canvas, fading, x, y, alpha);

                canvas.restoreToCount(save);
                // Each fade frame requests another draw until fadeTime reaches 0.
                invalidateSelf();
            } else {
                textPaint.setColor(textColors.getColorForState(getState(), Color.TRANSPARENT));
                // Centres on the intrinsic size rather than the bounds.
                drawText(canvas, text, getIntrinsicWidth() >> 1, getIntrinsicHeight() >> 1, 1f);
            }
        }
    }

    private void drawText(Canvas canvas, String text, int centerX, final int centerY, float alpha) {
        int textColor = textColors.getColorForState(getState(), Color.TRANSPARENT);
        if (alpha < 1f) {
            // Fades by scaling only the colour's alpha channel, so the RGB values are kept.
            textColor = Color.argb((int) (Color.alpha(textColor) * alpha),
                    Color.red(textColor), Color.green(textColor), Color.blue(textColor));
        }

        textPaint.setColor(textColor);
        if (!hasStroke()) {
            // Subtracting the glyph bounds' centre from the target point puts the visible glyphs,
            // not the baseline origin, at the centre.
            canvas.drawText(text,
                    centerX - textBounds.exactCenterX(),
                    centerY - textBounds.exactCenterY(), textPaint);
        } else {
            int save = canvas.save();
            // The path starts at the glyph top-left, so translating by half the leftover space
            // centres it; integer division drops any odd pixel.
            canvas.translate((getIntrinsicWidth() - textBounds.width()) / 2,
                    (getIntrinsicHeight() - textBounds.height()) / 2);

            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(textPath, textPaint);

            // The stroke is drawn after the fill in the stroke colour, so it lies over the glyph
            // edges.
            textPaint.setColor(strokeColors.getColorForState(getState(), Color.TRANSPARENT));
            textPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(textPath, textPaint);

            canvas.restoreToCount(save);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        measureText();
        return intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        measureText();
        return intrinsicHeight;
    }

    @Override
    public int getOpacity() {
        // Only the glyphs are painted, so the bounds are never fully covered on any version.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Redraws only when a colour list can differ between states.
        if (isStateful()) {
            // Changing state may change the colors
            invalidateSelf();
            return true;
        }
        return false;
    }

    @Override
    public boolean isStateful() {
        return textColors.isStateful() || (strokeColors != null && strokeColors.isStateful());
    }

    private void requestMeasure() {
        measureDirty = true;
    }

    private void measureText() {
        if (!TextUtils.isEmpty(text) && measureDirty) {
            measureDirty = false;

            // Plain glyph bounds are enough for text with no stroke; the path branch replaces them
            // when a path is needed.
            textPaint.getTextBounds(text, 0, text.length(), textBounds);

            if (hasStroke() || sizeMode == SizeMode.FILL) {
                textPath.reset();

                Rect bounds = getBounds();
                // Offsetting by the negative bounds puts the glyph top-left at the origin, which
                // drawText and the FILL scaling both rely on.
                textPaint.getTextPath(text, 0, text.length(), -textBounds.left, -textBounds.top, textPath);
                textPath.close();

                RectF pathBounds = new RectF();
                textPath.computeBounds(pathBounds, true);
                textBounds.set((int) pathBounds.left, (int) pathBounds.top,
                        (int) pathBounds.right, (int) pathBounds.bottom);

                if (sizeMode == SizeMode.FILL) {
                    // Fits the text inside the bounds while keeping its aspect ratio: text 40 × 20
                    // in bounds 100 × 60 gives min(3, 2.5) = 2.5.
                    scale = Math.min(bounds.height() / (float) textBounds.height(),
                            bounds.width() / (float) textBounds.width());

                    final Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale, pathBounds.left, pathBounds.top);
                    textPath.transform(matrix);
                }
            }

            // minSize sets a floor on both sides, for example so a single narrow glyph still gets
            // a square touch area.
            intrinsicWidth = (int) Math.max(minSize, computeWidth());
            intrinsicHeight = (int) Math.max(minSize, computeHeight());
        }
    }

    private int computeWidth() {
        // The stroke adds its full width on each side: a 30 px wide text with a stroke of 4 gives
        // 38.
        return (sizeMode == SizeMode.FILL ? (int) (textBounds.width() * scale) : textBounds.width())
                + (hasStroke() ? strokeWidth * 2 : 0);
    }

    private int computeHeight() {
        return (sizeMode == SizeMode.FILL ? (int) (textBounds.height() * scale) : textBounds.height())
                + (hasStroke() ? strokeWidth * 2 : 0);
    }

    private boolean hasStroke() {
        return strokeColors != null;
    }

    public void setSizeMode(SizeMode sizeMode) {
        if (sizeMode != this.sizeMode) {
            this.sizeMode = sizeMode;
            requestMeasure();
            invalidateSelf();
        }
    }

    public void setMinSize(float minSize) {
        this.minSize = minSize;
        requestMeasure();
        invalidateSelf();
    }

    public String getText() {
        return text;
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public SizeMode getSizeMode() {
        return sizeMode;
    }

    public enum SizeMode {WRAP, FILL}
}

/*
 * Draws a view background made of up to four layers, all clipped to one outline path: a blurred
 * shadow bitmap, a solid or linear-gradient fill, a pressed-state ripple and a stroke. The ripple
 * comes from a platform RippleDrawable when isRippleSupported allows it, and otherwise from an
 * alpha overlay animated by a ValueAnimator. Setters only store values and clear the outline,
 * gradient or shadow valid flags. draw calls prepareLayers, which rebuilds whatever is stale from
 * the current bounds. The outline is built first because the gradient and the shadow both read it.
 * Calls from the inner ripple are forwarded to this drawable's own callback.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Property;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;

/**
 * Draws background as a rounded rectangle with a ripple
 */
public class RippleSheetDrawable extends Drawable implements Drawable.Callback {

    /**
     * Float animation property scaling the corner radii and the insets.
     */
    public static final Property<RippleSheetDrawable, Float> RADIUS_MARGIN_SCALE = PropertyFactory.ofFloat(new PropertyFactory.FloatAccessor<RippleSheetDrawable>("radiusMarginScale") {
        // Writes the same factor to both radiusScale and insetScale, so an animation shrinks
        // corners and insets together.
        @Override
        public void setValue(RippleSheetDrawable drawable, float value) {
            drawable.setRadiusMarginScale(value);
        }

        @Override
        public float getValue(RippleSheetDrawable drawable) {
            // Returns only radiusScale; the setter always keeps insetScale equal to it.
            return drawable.radiusScale;
        }
    });

    /**
     * Integer animation property for the stroke color.
     */
    public static final Property<RippleSheetDrawable, Integer> STROKE_COLOR
            = PropertyFactory.ofInt(new PropertyFactory.IntAccessor<RippleSheetDrawable>("strokeColor") {
        @Override
        public void setValue(RippleSheetDrawable drawable, int value) {
            // Wraps the animated int in a single-colour list, which replaces any stateful stroke
            // colours.
            drawable.setStrokeColor(ColorStateList.valueOf(value));
        }

        @Override
        public int getValue(RippleSheetDrawable drawable) {
            // Reports 0 when there is no stroke colour, otherwise the colour for the current
            // state.
            return drawable.strokeColor == null ? 0 : drawable.strokeColor.getColorForState(
                    drawable.getState(), drawable.strokeColor.getDefaultColor());
        }
    });

    /**
     * Animate the alpha of the whole sheet. This affects background and stroke.
     */
    public static final Property<RippleSheetDrawable, Float> SHEET_ALPHA
            = PropertyFactory.ofFloat(new PropertyFactory.FloatAccessor<RippleSheetDrawable>("sheetAlpha") {
        @Override
        public void setValue(RippleSheetDrawable drawable, float value) {
            drawable.setSheetAlpha(value);
        }

        @Override
        public float getValue(RippleSheetDrawable drawable) {
            return drawable.getSheetAlpha();
        }
    });

    /**
     * Static white fill paint shared by every instance; OutlineDrawable uses it to paint the
     * ripple mask.
     */
    private static Paint sharedPaint;

    private ColorStateList backgroundColor;
    private ColorStateList rippleColor;
    private ColorStateList strokeColor;
    private float strokeWidth;
    /**
     * 0 means no circle, -1 means half the shorter side, and any positive value is a fixed radius
     * that takes precedence over corner radii.
     */
    private int circleRadius;
    private float cornerRadius;
    /**
     * Eight values, an x and y radius per corner, ordered clockwise from top-left as
     * Path.addRoundRect expects.
     */
    private float[] cornerRadii;
    private float radiusScale = 1;
    private float insetScale = 1;
    private int horizontalInset;
    private int verticalInset;

    private boolean horizontal;
    private int[] gradientColors;
    private float[] gradientPositions;
    private float shadowRadius;

    private float sheetAlpha = 1f;
    private boolean pressed;
    private ValueAnimator rippleAnimator;
    private float rippleAlpha;
    private Drawable rippleDrawable;

    private Paint fillPaint;
    private Paint strokePaint;

    /**
     * Cache flags cleared by setters and set again by prepareLayers once the matching layer has
     * been rebuilt.
     */
    private boolean shadowValid;
    private boolean gradientValid;
    private boolean outlineValid;
    /**
     * Bounds minus the scaled insets and half the stroke width; gradients and rectangle outlines
     * use it.
     */
    private RectF contentRect = new RectF();
    private Path outlinePath;
    /**
     * ALPHA_8 mask the size of the bounds, tinted with black when drawn.
     */
    private Bitmap shadowBitmap;

    private OutlineDrawable outlineDrawable = new OutlineDrawable();

    public RippleSheetDrawable(Attributes a) {
        // The ripple colour is set before the bounds exist; ensureRippleDrawable copies bounds and
        // state again later through onBoundsChange and onStateChange.
        setBackgroundColor(a.backgroundColor);
        setRippleColor(a.rippleColor);
        setStrokeColor(a.strokeColor);
        setHorizontalInset(a.horizontalInset);
        setVerticalInset(a.verticalInset);
        setCornerRadius(a.cornerRadius);
        setCircleRadius(a.circleRadius);
        setStrokeWidth(a.strokeWidth);
        // Runs after setBackgroundColor, so the black fallback in setGradient applies only when no
        // background colour was given.
        setGradient(a.gradientColors, null, a.gradientHorizontal);
        setShadowRadius(a.shadowRadius);
    }

    @Override
    public void jumpToCurrentState() {
        super.jumpToCurrentState();
        if (rippleDrawable != null) {
            rippleDrawable.jumpToCurrentState();
        } else if (rippleColor != null && rippleAnimator != null) {
            // Ending the fallback animator puts rippleAlpha at its end value at once, with no
            // visible fade.
            rippleAnimator.end();
        }

        if (isStateful()) {
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    public float getSheetAlpha() {
        return sheetAlpha;
    }

    public void setSheetAlpha(float sheetAlpha) {
        if (this.sheetAlpha != sheetAlpha) {
            this.sheetAlpha = sheetAlpha;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * A press counts only while the enabled state is also present, so a disabled view never shows
     * the ripple.
     */
    @Override
    protected boolean onStateChange(int[] stateSet) {
        boolean enabled = false;
        boolean pressed = false;

        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_pressed) {
                pressed = true;
            }
        }

        pressed = enabled && pressed;

        if (rippleDrawable != null) {
            rippleDrawable.setState(stateSet);
        } else if (pressed != this.pressed && rippleColor != null) {
            ensureAnimator();

            // The fallback animation starts from zero only when the ripple is fully faded; if any
            // ripple alpha remains, the running animation is reversed instead.
            if (pressed && rippleAlpha == 0f) {
                rippleAnimator.start();
            } else if (rippleAlpha > 0f) {
                rippleAnimator.reverse();
            }
        }

        this.pressed = pressed;

        // isStateful is true whenever a ripple colour exists, so a ripple-capable sheet redraws on
        // every state change.
        if (isStateful()) {
            invalidateSelf();
            return true;
        }

        return false;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        if (rippleDrawable != null) {
            rippleDrawable.setBounds(bounds);
        }

        // A new size changes the content rect, the circle radius, the gradient end points and the
        // shadow bitmap size.
        invalidateLayout();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);

        if (rippleDrawable != null) {
            changed |= rippleDrawable.setVisible(visible, restart);
        }

        // Ends any fallback ripple animation, so a sheet that is hidden and then shown again does
        // not resume a half-finished fade.
        jumpToCurrentState();
        return changed;
    }

    @Override
    public boolean isStateful() {
        return (backgroundColor != null && backgroundColor.isStateful()) || rippleColor != null;
    }

    public void setBackgroundColor(ColorStateList color) {
        backgroundColor = color;
        invalidateSelf();
    }

    public void setBackgroundColor(int color) {
        backgroundColor = ColorStateList.valueOf(color);
        invalidateSelf();
    }

    public RippleSheetDrawable setRippleColor(ColorStateList color) {
        if (rippleColor != color) {
            // Clearing the colour drops the platform ripple; a non-null colour builds a new
            // RippleDrawable each time it changes.
            if (color == null) {
                rippleDrawable = null;
            }

            rippleColor = color;

            ensureRippleDrawable();
            invalidateSelf();
        }

        return this;
    }

    public void setStrokeColor(ColorStateList color) {
        if (strokeColor != color) {
            // Only a change between no colour and a colour can alter hasStroke, which moves the
            // content inset.
            if ((strokeColor == null) != (color == null)) {
                invalidateLayout();
            }

            strokeColor = color;
            invalidateSelf();
        }
    }

    public void setStrokeWidth(float width) {
        // The width moves the content inset, so the whole layout is rebuilt and not only the
        // paint.
        if (strokeWidth != width) {
            strokeWidth = width;
            invalidateLayout();
        }
    }

    public void setShadowRadius(float shadowRadius) {
        if (this.shadowRadius != shadowRadius) {
            this.shadowRadius = shadowRadius;
            // Only the shadow bitmap depends on the blur radius, so the outline and gradient stay
            // cached.
            invalidateShadow(true);
        }
    }

    private void ensureAnimator() {
        if (rippleAnimator == null) {
            // Animates 0 to 1 over 480 ms; rippleAlpha multiplies the alpha of the ripple colour
            // in draw.
            rippleAnimator = ValueAnimator.ofFloat(0f, 1f);
            rippleAnimator.setDuration(480);
            rippleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    rippleAlpha = (float) animation.getAnimatedValue();
                    invalidateSelf();
                }
            });
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ensureRippleDrawable() {
        // When ripples are unsupported no drawable is created, and draw falls back to the animated
        // overlay.
        if (rippleColor == null || !isRippleSupported()) {
            return;
        }

        // Empty content to let backgrounds show through.
        rippleDrawable = new RippleDrawable(rippleColor, null, outlineDrawable);
        // Registering this drawable as the callback routes the ripple's redraws and animation
        // frames through invalidateDrawable and scheduleDrawable.
        rippleDrawable.setCallback(this);
        // State and bounds are copied because the ripple may be created after both have been set
        // on this drawable.
        rippleDrawable.setState(getState());
        rippleDrawable.setBounds(getBounds());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setHotspot(float x, float y) {
        if (rippleDrawable != null && isRippleSupported()) {
            rippleDrawable.setHotspot(x, y);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        if (rippleDrawable != null && isRippleSupported()) {
            rippleDrawable.setHotspotBounds(left, top, right, bottom);
        }
    }

    @Override
    public void getOutline(Outline outline) {
        // The path exists only after the first prepareLayers call, so before the first draw no
        // outline is reported.
        if (outlinePath != null) {
            outline.setConvexPath(outlinePath);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int saveCount = canvas.save(Canvas.CLIP_SAVE_FLAG);
        // Rebuilds any stale path, gradient or shadow so the layers below match the current
        // bounds.
        prepareLayers();

        // Layer order is shadow, fill, ripple, stroke, so the stroke always stays on top.
        if (shadowBitmap != null) {
            Paint strokePaint = getStrokePaint();
            strokePaint.setStyle(Paint.Style.FILL);
            // The shared stroke paint keeps the colour and alpha of its last use, so it is reset
            // to opaque black first.
            strokePaint.setColor(Color.BLACK);
            strokePaint.setAlpha(255);
            canvas.drawBitmap(shadowBitmap, 0, 0, strokePaint);
        }

        if (backgroundColor != null) {
            Paint paint = getFillPaint();
            int stateColor = backgroundColor.getColorForState(getState(), backgroundColor.getDefaultColor());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(stateColor);
            // Multiplies the state colour's alpha by sheetAlpha, for example 200 × 0.5 = 100.
            paint.setAlpha((int) (Color.alpha(stateColor) * sheetAlpha));
            outlineDrawable.drawOutline(canvas, paint);
        }

        if (rippleDrawable != null) {
            // The platform ripple draws its own alpha and is not scaled by sheetAlpha.
            rippleDrawable.draw(canvas);
        } else if (rippleColor != null &&
                (pressed || (rippleAnimator != null && rippleAnimator.isRunning()))) {
            int stateColor = rippleColor.getColorForState(getState(), rippleColor.getDefaultColor());
            Paint strokePaint = getStrokePaint();
            strokePaint.setStyle(Paint.Style.FILL);
            strokePaint.setColor(stateColor);
            // A colour alpha of 64 at rippleAlpha 0.5 gives 32.
            strokePaint.setAlpha((int) (Color.alpha(stateColor) * rippleAlpha));
            outlineDrawable.drawOutline(canvas, strokePaint);
        }

        // Stroked along the same path, centred on it; half the width lands in the inset that
        // setContentBounds reserved.
        if (hasStroke()) {
            int stateColor = strokeColor.getColorForState(getState(), strokeColor.getDefaultColor());
            Paint strokePaint = getStrokePaint();
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(stateColor);
            strokePaint.setAlpha((int) (Color.alpha(stateColor) * sheetAlpha));
            outlineDrawable.drawOutline(canvas, strokePaint);
        }

        canvas.restoreToCount(saveCount);
    }

    @Override
    public void invalidateSelf() {
        super.invalidateSelf();
    }

    /**
     * A layout change invalidates all three layers, since the gradient reads contentRect and the
     * shadow is drawn from the path; only one redraw is requested.
     */
    private void invalidateLayout() {
        outlineValid = false;
        gradientValid = false;
        invalidateShadow(false);
        invalidateSelf();
    }

    private void invalidateShadow(boolean invalidate) {
        shadowValid = false;

        if (invalidate) {
            invalidateSelf();
        }
    }

    private void prepareLayers() {
        // Fast path: with every cache valid nothing is allocated during draw.
        if (outlineValid && shadowValid && gradientValid) {
            return;
        }

        Rect bounds = getBounds();

        if (!outlineValid) {
            outlineValid = true;
            // Must run before the gradient and shadow steps, which read contentRect and
            // outlinePath.
            buildOutline(bounds);

            if (rippleDrawable != null) {
                // The ripple's mask draws the outline path, so it has to redraw with the new
                // shape.
                rippleDrawable.invalidateSelf();
            }
        }

        if (!gradientValid) {
            gradientValid = true;

            if (gradientColors == null) {
                getFillPaint().setShader(null);
            } else {
                // Spans the content rect from its top-left corner, either to the top-right or to
                // the bottom-left; null positions space the colours evenly.
                Shader shader = new LinearGradient(
                        contentRect.left,
                        contentRect.top,
                        horizontal ? contentRect.right : contentRect.left,
                        horizontal ? contentRect.top : contentRect.bottom,
                        gradientColors, gradientPositions, Shader.TileMode.CLAMP);

                getFillPaint().setShader(shader);
            }
        }

        if (!shadowValid) {
            shadowValid = true;

            if (shadowRadius > 0) {
                // Erased even when it is about to be recycled, so a reused bitmap never keeps the
                // previous shape.
                if (shadowBitmap != null) {
                    shadowBitmap.eraseColor(Color.TRANSPARENT);
                }

                if (shadowBitmap == null || shadowBitmap.getWidth() != bounds.width() ||
                        shadowBitmap.getHeight() != bounds.height()) {
                    if (shadowBitmap != null) {
                        shadowBitmap.recycle();
                    }

                    shadowBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ALPHA_8);
                }

                Canvas shadowCanvas = new Canvas(shadowBitmap);
                Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                shadowPaint.setColor(AppUtils.resolveColor(AppController.getAppContext(), R.color.black_with_opacity_30));
                // SOLID keeps the outline opaque inside and blurs only outward by shadowRadius.
                shadowPaint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.SOLID));
                outlineDrawable.drawOutline(shadowCanvas, shadowPaint);
            } else if (shadowBitmap != null) {
                shadowBitmap.recycle();
                shadowBitmap = null;
            }
        }
    }

    private void buildOutline(Rect bounds) {
        if (outlinePath == null) {
            outlinePath = new Path();
        }

        outlinePath.reset();

        // Insets are scaled and truncated: an inset of 15 at scale 0.5 becomes 7.
        int verticalInset = (int) (this.verticalInset * insetScale);
        int horizontalInset = (int) (this.horizontalInset * insetScale);
        setContentBounds(bounds, (int) getStrokeInset(),
                horizontalInset,
                verticalInset);

        // Circles ignore radiusScale; only the scaled insets and the stroke shrink them.
        if (circleRadius > 0 || circleRadius == -1) {
            float radius = circleRadius;

            if (circleRadius == -1) {
                // Integer halving: bounds of 101 × 60 give 30.
                radius = Math.min(bounds.width(), bounds.height()) / 2;
            }

            // For example, bounds 100 × 60 with radius -1, insets 4 and 6 and a stroke of 2 give a
            // radius of 30 − (6 + 1) = 23, centred at (50, 30) in bounds-local coordinates.
            outlinePath.addCircle(bounds.width() / 2, bounds.height() / 2,
                    radius - (Math.max(verticalInset, horizontalInset) +
                            (int) getStrokeInset() / 2), Path.Direction.CW);
        } else if (radiusScale > 0 && (cornerRadius > 0 || cornerRadius == -1 || cornerRadii != null)) {
            // A single corner radius wins over per-corner radii when both are set.
            if (cornerRadius > 0 || cornerRadius == -1) {
                float radius = scaleRadius(
                        contentRect.width(), contentRect.height(), cornerRadius);
                outlinePath.addRoundRect(contentRect, radius, radius, Path.Direction.CW);
            } else if (cornerRadii != null) {
                outlinePath.addRoundRect(contentRect,
                        scaleRadii(contentRect.width(), contentRect.height(), cornerRadii),
                        Path.Direction.CW);
            }
        } else {
            outlinePath.addRect(contentRect, Path.Direction.CW);
        }
    }

    private float scaleRadius(float width, float height, float radius) {
        // For example, content 80 × 40 with -1 and scale 0.5 gives 20 × 0.5 = 10.
        if (radius == -1) {
            radius = Math.min(width, height) / 2f;
        }

        return radiusScale * radius;
    }

    private float[] scaleRadii(float width, float height, float[] radii) {
        if (radiusScale == 1f) {
            // Returns the caller's array itself at scale 1, so no copy is made on the common path.
            return radii;
        }

        float[] newRadii = new float[8];

        if (radii != null) {
            for (int i = 0; i < radii.length; i++) {
                newRadii[i] = scaleRadius(width, height, radii[i]);
            }
        }

        return newRadii;
    }

    private void setContentBounds(Rect bounds, int insetAll, int insetHorizontal, int insetVertical) {
        // Halved because only half of a centred stroke lies outside the path; a width of 3 shifts
        // to 1. For example, bounds (0,0,100,50), insets 8 and 4 and a stroke of 4 give
        // (10,6,90,44).
        insetAll >>= 1;
        contentRect.set(bounds.left + insetHorizontal + insetAll,
                bounds.top + insetVertical + insetAll,
                bounds.right - insetHorizontal - insetAll,
                bounds.bottom - insetVertical - insetAll);
    }

    /**
     * Created lazily and kept, because it also carries the gradient shader between draws.
     */
    private Paint getFillPaint() {
        if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setAntiAlias(true);
        }

        return fillPaint;
    }

    /**
     * One paint shared by the shadow, the fallback ripple and the stroke; each use sets its own
     * style and colour first.
     */
    private Paint getStrokePaint() {
        if (strokePaint == null) {
            strokePaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        return strokePaint;
    }

    private float getStrokeInset() {
        return hasStroke() ? strokeWidth : 0;
    }

    private boolean hasStroke() {
        // A colour alone is not enough; a zero width also disables the stroke and its inset.
        return strokeColor != null && strokeWidth > 0;
    }

    /**
     * Forces drawable into circle shape.
     *
     * @param circleRadius Any positive value will override corner radius if set. If
     *                     -1 is set, radius equals half of the shorter side.
     * @see #setCornerRadius(float)
     */
    public void setCircleRadius(int circleRadius) {
        if (this.circleRadius != circleRadius) {
            this.circleRadius = circleRadius;
            invalidateLayout();
        }
    }

    /**
     * Set corner radius for rectangular shape. Has effect only if circle radius hasn't
     * been set otherwise.
     *
     * @param cornerRadius Corner radius in pixels. If -1, radius equals half of the
     *                     shorter side.
     */
    public void setCornerRadius(float cornerRadius) {
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius;
            invalidateLayout();
        }
    }

    /**
     * Unlike the other setters it has no equality check, so every call rebuilds the layout.
     */
    public RippleSheetDrawable setCornerRadii(float topRadius, float topRightRadius,
                                              float bottomRightRadius, float bottomRadius) {
        cornerRadii = new float[]{
                topRadius, topRadius,       // top-left
                topRightRadius, topRightRadius,  // top-right
                bottomRightRadius, bottomRightRadius, // bottom-right
                bottomRadius, bottomRadius   // bottom-left
        };
        invalidateLayout();
        return this;
    }

    public void setRadiusMarginScale(float factor) {
        if (radiusScale != factor || insetScale != factor) {
            radiusScale = factor;
            insetScale = factor;

            invalidateLayout();
        }
    }

    public void setHorizontalInset(int horizontalInset) {
        if (horizontalInset != this.horizontalInset) {
            this.horizontalInset = horizontalInset;
            invalidateLayout();
        }
    }

    public void setVerticalInset(int verticalInset) {
        if (verticalInset != this.verticalInset) {
            this.verticalInset = verticalInset;
            invalidateLayout();
        }
    }

    /**
     * Only the gradient is marked stale; the outline it spans does not change.
     */
    public void setGradient(int[] colors, float[] offsets, boolean horizontal) {
        this.horizontal = horizontal;
        gradientColors = colors;
        gradientPositions = offsets;
        gradientValid = false;

        // The fill is drawn only when a background colour exists; opaque black lets the gradient
        // show with its own alpha.
        if (colors != null && backgroundColor == null) {
            backgroundColor = ColorStateList.valueOf(Color.BLACK);
        }

        invalidateSelf();
    }

    public float getRadius() {
        // Returns the unscaled setting, which may be the -1 sentinel.
        return cornerRadius;
    }

    public float getRadiusScale() {
        return radiusScale;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        if (getCallback() != null) {
            getCallback().invalidateDrawable(this);
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        if (getCallback() != null) {
            getCallback().scheduleDrawable(this, what, when);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        if (getCallback() != null) {
            getCallback().unscheduleDrawable(this, what);
        }
    }

    private boolean isRippleSupported() {
        return AppUtils.isLollipopOrLater();
    }

    public static RippleSheetDrawable create(Context context, AttributeSet attrs, int defStyleAttr) {
        return new RippleSheetDrawable(parseAttributes(context, attrs, defStyleAttr));
    }

    /**
     * Reads the DecoratedView styleable by index into an Attributes holder; anything missing keeps
     * the Java defaults of 0, false or null.
     */
    public static Attributes parseAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DecoratedView,
                defStyleAttr, 0);

        Attributes attribs = new Attributes();

        if (a != null) {
            try {
                attribs.backgroundColor = a.getColorStateList(9);
                attribs.rippleColor = a.getColorStateList(10);
                attribs.strokeColor = a.getColorStateList(11);
                // Read as layout dimensions, so match_parent arrives as -1, the
                // half-of-the-shorter-side value used by buildOutline.
                attribs.cornerRadius = a.getLayoutDimension(21, 0);
                attribs.circleRadius = a.getLayoutDimension(22, 0);
                attribs.strokeWidth = a.getDimensionPixelSize(12, 0);
                attribs.horizontalInset = a.getDimensionPixelSize(20, 0);
                attribs.verticalInset = a.getDimensionPixelSize(19, 0);
                attribs.shadowRadius = a.getDimension(18, 0);
                attribs.gradientHorizontal = a.getBoolean(16, false);

                int gradientStartColor = a.getColor(13, 0);
                boolean hasGradientCenterColor = a.hasValue(14);
                int gradientCenterColor = a.getColor(14, 0);
                int gradientEndColor = a.getColor(15, 0);

                // A gradient is built only when at least one colour is non-zero; the centre colour
                // is added only when it is present, giving either 2 or 3 colours.
                if (gradientStartColor != 0 || gradientEndColor != 0 ||
                        gradientCenterColor != 0) {
                    if (hasGradientCenterColor) {
                        attribs.gradientColors = new int[3];
                        attribs.gradientColors[0] = gradientStartColor;
                        attribs.gradientColors[1] = gradientCenterColor;
                        attribs.gradientColors[2] = gradientEndColor;
                    } else {
                        attribs.gradientColors = new int[2];
                        attribs.gradientColors[0] = gradientStartColor;
                        attribs.gradientColors[1] = gradientEndColor;
                    }
                }
            } finally {
                // Recycled in finally, so the TypedArray is returned even if a read throws.
                a.recycle();
            }
        }

        return attribs;
    }

    static Paint getSharedPaint() {
        if (sharedPaint == null) {
            sharedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            sharedPaint.setColor(Color.WHITE);
            sharedPaint.setStyle(Paint.Style.FILL);
        }

        return sharedPaint;
    }

    public static class Attributes {
        public ColorStateList backgroundColor;
        public ColorStateList rippleColor;
        public ColorStateList strokeColor;
        public float cornerRadius;
        public int circleRadius;
        public int[] gradientColors;
        public boolean gradientHorizontal;
        public int horizontalInset;
        public int verticalInset;
        public float strokeWidth;
        public float shadowRadius;
    }

    /**
     * Reads the outer outlinePath at draw time, so it always follows the latest rebuilt shape.
     */
    class OutlineDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            if (outlinePath != null) {
                // Used as the ripple mask; only the painted area matters, so the white colour does
                // not appear on screen.
                canvas.drawPath(outlinePath, getSharedPaint());
            }
        }

        /**
         * Fills or strokes the same path with the caller's paint, for the fill, shadow, ripple and
         * stroke layers.
         */
        public void drawOutline(Canvas canvas, Paint paint) {
            if (outlinePath != null) {
                canvas.drawPath(outlinePath, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.UNKNOWN;
        }
    }
}

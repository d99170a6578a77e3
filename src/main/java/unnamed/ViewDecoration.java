/*
 * Adds decoration to a host View: an optional rounded ripple background, a content drawable, edge
 * borders, a rotating spinner ring and an outline. The host calls loadAttributes while it is being
 * created, drawBackground before its content, and drawAllLayers and drawSpinnerOverlay after it.
 * It also forwards bounds changes, drawable state, hotspots and drawable-ownership checks.
 * Drawable bounds are recomputed lazily: setting a drawable or calling markBoundsDirty sets a
 * flag, and only drawBackground applies it, so drawBackground must run before drawAllLayers in
 * each draw. On Lollipop and later, one static outline provider is shared by all instances; it
 * asks each DecoratableView host for its decoration and takes the outline from the rounded
 * background or from the provider that was there before.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.lormevan.consumer.R;

public class ViewDecoration {

    ///////////////////// Item Animations ////////////////////////////
    public final static Property<ViewDecoration, Float> RADIUS_MARGIN_SCALE = PropertyFactory.createFloatProperty(new PropertyFactory.FloatAccessor<ViewDecoration>("radiusMarginScaleBordered") {
        @Override
        public void setValue(ViewDecoration decoration, float value) {
            decoration.setRadiusMarginScaleBordered(value);
        }

        @Override
        public float getValue(ViewDecoration decoration) {
            // Reports 1 when there is no rounded background, so an animation starting from the
            // current value begins at scale 1.
            return decoration.getRoundedBackground() == null ? 1 : decoration.getRoundedBackground().getRadiusScale();
        }
    });

    /////////////////////  Fields ////////////////////////////

    private static ViewOutlineProvider sharedOutlineProvider;
    /**
     * The host's outline provider before the shared one replaced it; applyOutline falls back to it
     * when there is no rounded background.
     */
    private ViewOutlineProvider previousOutlineProvider;

    private RippleSheetDrawable roundedBackground;
    private android.graphics.drawable.Drawable contentDrawable;
    private Paint strokePaint;

    private Paint spinnerPaint;
    private int spinnerRotation;
    private int spinnerColor;


    private boolean dashedBorder;
    private int borderColor;
    // bit flags: 1 left, 2 top, 4 right, 8 bottom
    private int borderSides;
    /**
     * Also sets the stroke width of the shared stroke paint.
     */
    private int borderWidth;


    /**
     * Set whenever a drawable or the view size changes, and cleared by updateBounds, which runs
     * only from drawBackground.
     */
    private boolean boundsDirty = false;
    /**
     * Set by updateClipped when the animated radius scale exceeds radiusLimit; drawBorders skips
     * every side while it is true.
     */
    private boolean borderHidden;
    /**
     * Values of 0 or below disable border hiding; -1 is the default.
     */
    private float radiusLimit = -1;
    /**
     * When true, the content drawable is inset by paddingRect.
     */
    private boolean usePadding;
    private boolean fillBackground;
    /**
     * Filled from a nine-patch background's padding in loadAttributes; otherwise it stays all
     * zeros.
     */
    private final Rect paddingRect = new Rect();

    private View view;
    private Context context;

    /**
     * The host must implement DecoratableView whenever a rounded background or a previous outline
     * provider is set, because those paths cast it.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ViewDecoration(View view) {
        this.view = view;
        this.context = view.getContext();

        borderColor = ResourceUtils.getColor(context, R.color.line_end);
        // Defaults to 1, converted through ViewUtils.toPixelsOrRaw using the host's edit-mode
        // flag.
        borderWidth = ViewUtils.toPixelsOrRaw(1, this.view.isInEditMode());

        if (ViewUtils.isLollipopOrLater()) {
            // Created once, by the first instance on Lollipop or later; every decoration after
            // that reuses it.
            if (sharedOutlineProvider == null) {
                sharedOutlineProvider = new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        if (view instanceof DecoratableView) {
                            ((DecoratableView) view).getViewDecoration().applyOutline(view, outline);
                        }
                    }
                };
            }
        }
    }

    /**
     * Reads the DecoratedView styleable by index, with the current field values as defaults, and
     * recycles the TypedArray in finally even if a setter throws.
     */
    public void loadAttributes(AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DecoratedView, defStyle, 0);

            if (a != null) {
                try {
                    boolean roundedEnabled = a.getBoolean(8, false);

                    if (roundedEnabled) {
                        setRoundedBackground(RippleSheetDrawable.create(context, attrs, defStyle));
                    }

                    setBorderSides(a.getInt(26, borderSides));

                    setDashed(a.getBoolean(25, false));

                    setBorderColor(a.getColor(23, borderColor));

                    setBorderWidth(a.getDimensionPixelSize(24, borderWidth));

                    Drawable rasterBackground = a.getDrawable(27);

                    usePadding = a.getBoolean(0, false);
                    fillBackground = a.getBoolean(1, false);
                    spinnerColor = a.getColor(28, 0);

                    // A nine-patch background with padding turns on usePadding and fills
                    // paddingRect, so the content drawable is drawn inside the nine-patch's
                    // padding.
                    if (!usePadding && getViewBackground() instanceof NinePatchDrawable) {
                        NinePatchDrawable background = (NinePatchDrawable) getViewBackground();
                        if (background != null && background.getPadding(paddingRect)) {
                            usePadding = true;
                        }
                    }

                    Drawable backgroundDrawable = getViewBackground();

                    // Filling from the view's own background takes precedence; the raster drawable
                    // attribute is used only when that does not apply.
                    if (fillBackground && backgroundDrawable != null) {
                        setContentDrawable(backgroundDrawable);
                    } else if (rasterBackground != null) {
                        setContentDrawable(rasterBackground);
                    }
                } finally {
                    a.recycle();
                }
            }
        }
    }

    /**
     * Changes the paint and redraws only when the value actually changes; a dashed border draws 2
     * dp dashes with 2 dp gaps.
     */
    private void setDashed(boolean dashedBorder) {
        if (this.dashedBorder != dashedBorder) {
            if (dashedBorder) {
                getStrokePaint().setPathEffect(new DashPathEffect(new float[]{ViewUtils.dpToPx(2), ViewUtils.dpToPx(2)}, 0));
            } else {
                getStrokePaint().setPathEffect(null);

            }
            this.dashedBorder = dashedBorder;
            invalidateView();
        }
    }

    /**
     * Disabling drops the rounded background without touching the outline provider; enabling
     * builds one from default attributes only if none exists.
     */
    public void setRoundedEnabled(boolean enabled) {
        if (!enabled) {
            roundedBackground = null;
        }
        if (enabled && roundedBackground == null) {
            applyRoundedBuilder(new RippleSheetDrawable.Attributes());
        }
    }

    public interface DecoratableView {

        ViewDecoration getViewDecoration();

        void setBaseOutLineProvider(ViewOutlineProvider outlineProvider);
    }

    private void applyRoundedBuilder(RippleSheetDrawable.Attributes builder) {
        setRoundedBackground(new RippleSheetDrawable(builder));
    }

    /**
     * Runs only when the dirty flag is set. The content drawable gets the full view rect, or that
     * rect inset by paddingRect; the rounded background always gets the full rect.
     */
    private void updateBounds() {
        if (boundsDirty) {
            boundsDirty = false;
            final int width = getViewWidth();
            final int height = getViewHeight();

            if (contentDrawable != null) {
                if (usePadding) {
                    contentDrawable.setBounds(paddingRect.left, paddingRect.top, width - paddingRect.right, height - paddingRect.bottom);
                } else {
                    contentDrawable.setBounds(0, 0, width, height);
                }
            }

            if (roundedBackground != null) {
                roundedBackground.setBounds(0, 0, width, height);
            }
        }
    }

    /**
     * Bounds are updated here first, because this is the only place updateBounds runs.
     */
    public void drawBackground(Canvas canvas) {
        updateBounds();
        drawRoundedBackground(canvas);
    }

    public void drawSpinnerOverlay(Canvas canvas) {
        if (spinnerColor != 0) {
            drawSpinner(canvas);
        }
    }

    public void drawEmptyOverlay(Canvas canvas) {

    }

    /**
     * Borders are drawn first and the content drawable on top of them, using bounds set by an
     * earlier drawBackground.
     */
    public void drawAllLayers(Canvas canvas) {

        drawBorders(canvas);
        drawContentDrawable(canvas);

    }

    private void drawRoundedBackground(Canvas canvas) {
        if (roundedBackground != null) {
            roundedBackground.draw(canvas);
        }
    }

    private void drawBorders(Canvas canvas) {
        // borderSides is a bit mask, so for example 10 (2 + 8) draws the top and bottom edges
        // only.
        if (borderSides > 0 && !borderHidden) {

            final Paint paint = getStrokePaint();
            paint.setColor(borderColor);

            // Offsetting by half the stroke width keeps the stroke inside the view; with a 2 px
            // stroke, the top line is drawn at y = 1.
            final float delta = paint.getStrokeWidth() * 0.5f;
            if ((borderSides & 8) != 0) {
                if (dashedBorder) {
                    canvas.drawRect(0, getViewHeight() - delta, getViewWidth(), getViewHeight() + delta * 2, paint);

                } else {
                    canvas.drawLine(0, getViewHeight() - delta, getViewWidth(), getViewHeight() - delta, paint);
                }
            }
            if ((borderSides & 2) != 0) {
                // strokePaint is known to be non-null here because getStrokePaint ran above.
                canvas.drawLine(0, delta, getViewWidth(), delta, strokePaint);
            }
            if ((borderSides & 1) != 0) {
                canvas.drawLine(delta, 0, delta, getViewHeight(), strokePaint);
            }
            if ((borderSides & 4) != 0) {
                canvas.drawLine(getViewWidth() - delta, 0, getViewWidth() - delta, getViewHeight(), paint);
            }

        }
    }

    private void drawContentDrawable(Canvas canvas) {
        if (contentDrawable != null) {
            contentDrawable.draw(canvas);
        }
    }

    private void drawSpinner(Canvas canvas) {
        if (spinnerPaint == null) {
            // arc is one third of pi times 1 dp, and the dash pattern repeats every 4 arcs, as 1.4
            // arcs on and 2.6 arcs off.
            final float arc = ((float) (Math.PI * ViewUtils.dpToPx(1))) / 3;
            // The paint is built on first use with the spinner color current at that time.
            spinnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            spinnerPaint.setColor(spinnerColor);
            spinnerPaint.setStyle(Paint.Style.STROKE);
            spinnerPaint.setStrokeWidth(ViewUtils.dpToPx(1.25f));
            spinnerPaint.setPathEffect(new DashPathEffect(new float[]{1.4f * arc, (2.6f) * arc}, 0));
        }

        // The rotation is wrapped in save and restoreToCount so that it does not affect later
        // drawing on the canvas.
        final int saveRotate = canvas.save();
        canvas.rotate(spinnerRotation, getViewWidth() / 2, getViewHeight() / 2);

        // The radius is half the height, using integer division, minus the stroke width, then
        // rounded down to an even number. For example, a height of 40 and a stroke of 2.5 give
        // 17.5, which truncates to 17 and becomes 16.
        int radius = (int) ((getViewHeight() / 2 - spinnerPaint.getStrokeWidth()));
        if (radius % 2 != 0) {
            radius--;
        }

        canvas.drawCircle(getViewWidth() / 2, getViewHeight() / 2, radius, spinnerPaint);
        canvas.restoreToCount(saveRotate);

    }

    /**
     * The arguments are ignored; the flag alone makes the next drawBackground resize the
     * drawables.
     */
    public void markBoundsDirty(int changed, int left, int top, int right) {
        boundsDirty = true;
    }

    /**
     * True only for the two drawables this class attaches the host as callback to.
     */
    public boolean ownsDrawable(Drawable who) {
        return who == contentDrawable || who == roundedBackground;
    }

    /**
     * The rounded background always receives the host's drawable state; the content drawable
     * receives it only when it is stateful.
     */
    public void refreshDrawableState() {
        if (contentDrawable != null && contentDrawable.isStateful()) {
            contentDrawable.setState(view.getDrawableState());
        }

        if (roundedBackground != null) {
            final int[] drawableState = view.getDrawableState();
            roundedBackground.setState(drawableState);
        }
    }

    public void jumpDrawablesToCurrentState() {
        if (contentDrawable != null) {
            contentDrawable.jumpToCurrentState();
        }

        if (roundedBackground != null) {
            roundedBackground.jumpToCurrentState();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean handleTouchEvent(MotionEvent event) {
        boolean handled = false;

        return handled;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setHotspot(float x, float y) {
        if (contentDrawable != null) {
            contentDrawable.setHotspot(x, y);
        }

        if (roundedBackground != null) {
            roundedBackground.setHotspot(x, y);
        }
    }


    public void invalidateView() {
        view.invalidate();
    }

    public int getViewWidth() {
        return view.getWidth();
    }


    public int getViewHeight() {
        return view.getHeight();
    }
    // Setters / Getters

    public Drawable getViewBackground() {
        return view.getBackground();
    }

    public RippleSheetDrawable getRoundedBackground() {
        return roundedBackground;
    }

    public void setRoundedRadius(int radius) {

        if (roundedBackground != null) {
            roundedBackground.setCornerRadius(radius);
            invalidateView();
        }
    }

    public void setRadiusMarginScale(float radius) {
        if (roundedBackground != null) {
            roundedBackground.setRadiusMarginScale(radius);
        }
    }

    /**
     * Used by the RADIUS_MARGIN_SCALE animation property. Besides scaling, it hides borders once
     * the scale passes radiusLimit; for example, a limit of 1.5 and a value of 2 hide them.
     */
    public void setRadiusMarginScaleBordered(float radius) {
        if (roundedBackground != null) {
            roundedBackground.setRadiusMarginScale(radius);
        }
        updateClipped(radius);
    }

    private void updateClipped(float radius) {
        // With no positive limit, borderHidden keeps its last value.
        if (radiusLimit > 0) {
            borderHidden = radiusLimit < radius;
        }
    }

    public void setRoundedFillColor(int color) {
        if (roundedBackground != null) {
            roundedBackground.setBackgroundColor(color);
        }
    }

    public void setRoundedStrokeColor(int color) {
        if (roundedBackground != null) {
            roundedBackground.setStrokeColor(android.content.res.ColorStateList.valueOf(color));
        }
    }

    public void setBorderSides(int borderSides) {
        if (this.borderSides != borderSides) {
            this.borderSides = borderSides;
            // Setting a mask above 0 makes the host draw; going back to 0 does not reverse that.
            if (this.borderSides > 0) {
                view.setWillNotDraw(false);
            }
            invalidateView();
        }
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidateView();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        getStrokePaint().setStrokeWidth(borderWidth);
        invalidateView();
    }

    public void setSpinnerRotation(int spinnerRotation) {
        this.spinnerRotation = spinnerRotation;
        // The ring is drawn only when spinnerColor is non-zero, so a redraw is requested only in
        // that case.
        if (spinnerColor != 0) {
            invalidateView();
        }
    }

    public void setSpinnerColor(int spinnerColor) {
        this.spinnerColor = spinnerColor;
        invalidateView();
    }

    public void setRadiusLimit(float radiusLimit) {
        this.radiusLimit = radiusLimit;
    }

    /**
     * Swaps the drawable callbacks, marks bounds dirty, gives a host with no background an
     * invisible EmptyDrawable, and on Lollipop or later installs the shared outline provider while
     * remembering the previous one. A redraw is requested even when the drawable is unchanged.
     */
    public void setRoundedBackground(RippleSheetDrawable drawable) {
        if (roundedBackground != drawable) {
            swapDrawable(roundedBackground, drawable);

            roundedBackground = drawable;
            boundsDirty = true;

            // The shared emptyDrawable instance is used as a non-null background that draws
            // nothing.
            if (view.getBackground() == null) {
                ViewUtils.setBackgroundCompat(view, emptyDrawable);
            }

            // enable outline on demand
            if (ViewUtils.isLollipopOrLater() && view.getOutlineProvider() != sharedOutlineProvider) {
                previousOutlineProvider = view.getOutlineProvider();
                ((DecoratableView) view).setBaseOutLineProvider(sharedOutlineProvider);
            }
        }
        invalidateView();
    }

    public void setContentDrawable(Drawable drawable) {
        if (contentDrawable != drawable) {
            swapDrawable(contentDrawable, drawable);
            contentDrawable = drawable;
            boundsDirty = true;
            invalidateView();
        }
    }

    /**
     * The outgoing drawable is detached and its scheduled callbacks cancelled. The incoming one
     * makes the host draw, uses the host as its callback for invalidation and scheduling, and
     * picks up the host's current state.
     */
    private void swapDrawable(final Drawable vanishing, final Drawable appearing) {
        if (vanishing != null) {
            vanishing.setCallback(null);
            view.unscheduleDrawable(vanishing);
        }
        if (appearing != null) {
            view.setWillNotDraw(false);
            appearing.setCallback(view);
            if (appearing.isStateful()) {
                appearing.setState(view.getDrawableState());
            }
        }
    }

    public Drawable getContentDrawable() {
        return contentDrawable;
    }

    /**
     * Created lazily with the current borderWidth, so every border setter shares this one paint.
     */
    public Paint getStrokePaint() {
        if (strokePaint == null) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStrokeWidth(borderWidth);
            strokePaint.setStyle(Paint.Style.STROKE);
        }
        return strokePaint;
    }

    /**
     * Ignores the shared provider itself, so the fallback can never point back to the shared
     * provider.
     */
    public void setPreviousOutlineProvider(ViewOutlineProvider previousOutlineProvider) {
        if (previousOutlineProvider != sharedOutlineProvider) {
            this.previousOutlineProvider = previousOutlineProvider;
            ((DecoratableView) view).setBaseOutLineProvider(sharedOutlineProvider);
        }
    }

    /**
     * The rounded background supplies the outline when it exists; otherwise the remembered
     * provider does, and if neither exists the outline is left untouched.
     */
    public void applyOutline(View view, Outline outline) {
        if (roundedBackground != null) {
            roundedBackground.getOutline(outline);
        } else if (previousOutlineProvider != null) {
            previousOutlineProvider.getOutline(view, outline);
        }
    }

    private static final Drawable emptyDrawable = new EmptyDrawable();

    /**
     * A background that draws nothing and reports itself as translucent.
     */
    static class EmptyDrawable extends Drawable {

        private EmptyDrawable() {
        }

        @Override
        public void draw(Canvas canvas) {

        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter cf) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    /** Sets the shadow that the decorated view casts. */
    public ShadowHelper shadowHelper() {
        return new ShadowHelper(view);
    }
}

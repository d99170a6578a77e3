/*
 * Draws a row or column of dots and a filled dot that steps to the next position each time the
 * view is drawn, making a looping progress animation. The XML attributes or the resource defaults
 * are read once in initAttributes to set up the paints, radius, orientation, centering and snap
 * flag. The first onDraw posts redrawTask, which invalidates the view and reposts itself every 400
 * ms. Each draw then advances currentIndex, so the filled dot moves one slot per frame. The
 * animating flag links onDraw, stopAnimation and setVisibility so that only one redraw loop is
 * scheduled at a time. onMeasure sizes the long axis from the dot count and radius, and the short
 * axis from one diameter.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;

import unnamed.AppUtils;
import unnamed.ResourceUtils;

public class CircularProgressIndicator extends View {
    /**
     * Paint color of inactive page
     */
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Its width is read in onDraw to shrink the page dots by half a stroke. It is not passed to
     * any draw call.
     */
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Paint for the single moving dot drawn over the page dots.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean centered;
    private float radius;
    /**
     * LinearLayout.HORIZONTAL lays the dots along the width. Any other value lays them down the
     * height.
     */
    private int orientation;
    /**
     * When true, the filled dot is placed at snapIndex with no fractional offset instead of at
     * currentIndex.
     */
    private boolean snap;
    private int snapIndex;
    private float snapOffset;
    /**
     * Number of dots. It is read when measuring and on every draw.
     */
    private int indicatorsCount = 3;
    /**
     * True while a redrawTask loop has been posted. onDraw checks it so that it does not start a
     * second loop.
     */
    private boolean animating;
    /**
     * Slot of the filled dot in the current frame. onDraw advances it after drawing.
     */
    private int currentIndex;

    public CircularProgressIndicator(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @TargetApi(21)
    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    /**
     * In the layout editor this returns before any attribute is read, so radius stays 0 and the
     * paints keep their constructor defaults.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (isInEditMode()) return;

        Resources res = getResources();
        //Default values
        int defaultPageColor = ResourceUtils.getColor(context, R.color.default_circle_indicator_page_color);
        int defaultFillColor = ResourceUtils.getColor(context, R.color.default_circle_indicator_fill_color);
        int defaultOrientation = res.getInteger(R.integer.default_circle_indicator_orientation);
        int defaultStrokeColor = ResourceUtils.getColor(context, R.color.default_circle_indicator_stroke_color);
        float defaultStrokeWidth = res.getDimension(R.dimen.default_circle_indicator_stroke_width);
        float defaultRadius = res.getDimension(R.dimen.default_circle_indicator_radius);
        boolean defaultCentered = res.getBoolean(R.bool.default_circle_indicator_centered);
        boolean defaultSnap = res.getBoolean(R.bool.default_circle_indicator_snap);

        // The theme attribute vpiCirclePageIndicatorStyle can supply a default style. Any
        // attribute missing from both the XML and the style falls back to the resource defaults
        // read above.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator,
                R.attr.vpiCirclePageIndicatorStyle, 0);

        centered = a.getBoolean(2, defaultCentered);
        orientation = a.getInt(0, defaultOrientation);
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(a.getColor(5, defaultPageColor));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(a.getColor(8, defaultStrokeColor));
        strokePaint.setStrokeWidth(a.getDimension(3, defaultStrokeWidth));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(a.getColor(4, defaultFillColor));
        radius = a.getDimension(6, defaultRadius);
        snap = a.getBoolean(7, defaultSnap);

        // A background is applied only when one is given, so otherwise the view keeps its existing
        // background.
        Drawable background = a.getDrawable(1);
        if (background != null) {
            AppUtils.setBackgroundCompat(this, background);
        }

        // The TypedArray is recycled after the last read, because it must not be used after
        // recycle.
        a.recycle();
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }


    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public int getPageColor() {
        return pagePaint.getColor();
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public int getFillColor() {
        return fillPaint.getColor();
    }

    public void setStrokeColor(int strokeColor) {
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public int getStrokeColor() {
        return strokePaint.getColor();
    }

    public void setStrokeWidth(float strokeWidth) {
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public float getStrokeWidth() {
        return strokePaint.getStrokeWidth();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public int getIndicatorsCount() {
        return indicatorsCount;
    }

    /**
     * The view is not invalidated or re-laid out here. The new count is picked up at the next
     * measure and draw.
     */
    public void setIndicatorsCount(int count) {
        indicatorsCount = count;
    }

    /**
     * Lays out the page dots from the padding and radius, draws the filled dot, and then advances
     * currentIndex. Any invalidate (setters, redrawTask) therefore moves the dot by one slot.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int count = indicatorsCount;

        //Calculate views bounds
        int paddingLeft, paddingRight, paddingTop;
        int measuredWidth;
        // In vertical mode the height becomes the long axis and top/bottom padding lie along it,
        // while left padding sets the short-axis offset.
        if (orientation == LinearLayout.HORIZONTAL) {
            measuredWidth = getWidth();
            paddingLeft = getPaddingLeft();
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
        } else {
            measuredWidth = getHeight();
            paddingLeft = getPaddingTop();
            paddingRight = getPaddingBottom();
            paddingTop = getPaddingLeft();
        }
        // Step between dot centres along the long axis, which is three radii, matching
        // measureWidth. With radius 4, centres sit 12 apart.
        final float diameter = radius * 3;

        //Base Y position
        final float leftY = paddingTop + radius;

        float dX = paddingLeft + radius;
        float dY = leftY;

        //Centered points
        if (centered) {
            // Shifts the first centre by half the free space less half the dots' span. With width
            // 100, no padding, 3 dots and radius 4 (step 12): 50 − 18 = 32, so the centres fall at
            // 36, 48 and 60.
            float sum = (measuredWidth - paddingLeft - paddingRight) / 2.0f - count * diameter / 2.0f;
            dX += sum;
        }

        float radius = this.radius;
        // The page dots are shrunk by half the stroke width. With radius 4 and stroke 2 they are
        // drawn with radius 3.
        if (strokePaint.getStrokeWidth() > 0) {
            radius -= strokePaint.getStrokeWidth() / 2.0f;
        }

        //Draw page circles
        for (int iLoop = 0; iLoop < count; iLoop++) {
            float drawLong = iLoop * diameter + dX;
            float drawShort = dY;

            float drawX, drawY;
            if (orientation == LinearLayout.HORIZONTAL) {
                drawX = drawLong;
                drawY = drawShort;
            } else {
                drawX = drawShort;
                drawY = drawLong;
            }
            // Only paint fill if not completely transparent
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(drawX, drawY, radius, pagePaint);
            }
        }

        //Draw the filled circle at the current position
        float position = (snap ? snapIndex : currentIndex) * diameter;
        // The offset along the long axis is the chosen slot times the step, plus snapOffset steps
        // when not snapping. For example, currentIndex 2 with step 12 and offset 0 gives 24.
        if (!snap) {
            position += snapOffset * diameter;
        }

        float drawLong = dX + position;
        float drawShort = dY;

        float drawX, drawY;
        if (orientation == LinearLayout.HORIZONTAL) {
            drawX = drawLong;
            drawY = drawShort;
        } else {
            drawX = drawShort;
            drawY = drawLong;
        }
        // The filled dot uses the full field radius, not the stroke-reduced local radius used for
        // the page dots.
        canvas.drawCircle(drawX, drawY, this.radius, fillPaint);
        // Advance the filled dot for the next frame and wrap after the last one, so with 3
        // indicators the index runs 0, 1, 2, 0. With no indicators the index stays 0.
        currentIndex = indicatorsCount == 0 ? 0 : (currentIndex + 1) % indicatorsCount;

        // On the first draw without a loop running, any pending task is cleared before a single
        // redrawTask is posted. Setting animating afterwards stops later draws from posting more
        // tasks.
        if (!animating) {
            stopAnimation();
            post(redrawTask);
            animating = true;
        }

    }

    /**
     * Clears the flag so the next onDraw restarts the loop, and removes any pending redrawTask so
     * no further frames are scheduled.
     */
    public void stopAnimation() {
        animating = false;
        try {
            removeCallbacks(redrawTask);
        } catch (Exception e) {
        }
    }

    /**
     * Invalidates the view, which triggers onDraw and advances the dot, then reschedules itself
     * 400 ms later until stopAnimation removes it.
     */
    private Runnable redrawTask = new Runnable() {
        @Override
        public void run() {
            invalidate();
            postDelayed(redrawTask, 400);
        }
    };

    /**
     * This only acts when the view is currently not visible. Becoming VISIBLE clears animating so
     * the next onDraw restarts the loop, while staying hidden sets it so no loop is started.
     */
    @Override
    public void setVisibility(int visibility) {
        if (getVisibility() != VISIBLE)
            animating = (visibility == VISIBLE ? false : true);
        super.setVisibility(visibility);
    }

    /**
     * The long axis gets measureWidth and the short axis gets measureHeight. In vertical mode the
     * two are swapped onto height and width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec));
        }
    }

    /**
     * Determines the width of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The width of the view, honoring constraints from measureSpec
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int widthMode = MeasureSpec.getMode(measureSpec);
        int widthSize = MeasureSpec.getSize(measureSpec);

        // With no dots, the spec size is returned whatever the mode.
        if (widthMode == MeasureSpec.EXACTLY || indicatorsCount == 0) {
            //We were told how big to be
            result = widthSize;
        } else {
            //Calculate the width according the views count
            final int count = indicatorsCount;
            // This is the sum of the dot diameters plus one radius of gap between neighbours, plus
            // one. With 3 dots, radius 4 and no padding: 24 + 8 + 1 = 33.
            result = (int) (getPaddingLeft() + getPaddingRight()
                    + (count * 2 * radius) + (count - 1) * radius + 1);
            //Respect AT_MOST value if that was what is called for by measureSpec
            if (widthMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, widthSize);
            }
        }
        return result;
    }

    /**
     * Determines the height of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The height of the view, honoring constraints from measureSpec
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int heightMode = MeasureSpec.getMode(measureSpec);
        int heightSize = MeasureSpec.getSize(measureSpec);

        if (heightMode == MeasureSpec.EXACTLY) {
            //We were told how big to be
            result = heightSize;
        } else {
            // One diameter plus padding plus one. Radius 4 with no padding gives 9.
            result = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
            if (heightMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, heightSize);
            }
        }
        return result;
    }
}

/*
 * Two-thumb slider choosing a sub-range between an absolute minimum and maximum of a boxed Number
 * type. The selection lives in normalizedMin and normalizedMax within 0..1, and min is never above
 * max. Getters convert these to T through NumberType, while drawing and touch handling map them to
 * x positions on a track inset by half a thumb width at each end. A touch picks the thumb near its
 * down point and moves it only after the touch slop is crossed, or as a tap-seek on release. Every
 * release reports the selection to the listener.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.lormevan.consumer.R;

import java.math.BigDecimal;

public class RangeSeekBar<T extends Number> extends ImageView {
    public static final int ACTIVE_COLOR = Color.argb(0xFF, 0xef, 0x3e, 0x39);
    public static final int INACTIVE_COLOR = Color.argb(0xFF, 0x99, 0x99, 0x99);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb bitmaps are decoded when the view is built, through the BitmapFactoryInstrumentation
     * wrapper, and their sizes fix the track geometry below.
     */
    private final Bitmap thumbNormal= BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.seek_thumb_normal);
    private final Bitmap thumbPressed = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.seek_thumb_pressed);
    private final float thumbWidth = thumbNormal.getWidth();
    private final float thumbHalfWidth = 0.5f * thumbWidth;
    private final float thumbHalfHeight = 0.5f * thumbNormal.getHeight();
    /**
     * onDraw uses this value as the whole height of the track band, centred vertically.
     */
    private final float trackHalfHeight = 0.3f * thumbHalfHeight;
    /**
     * Insets both ends of the track by half a thumb width, so a thumb at 0 or 1 is drawn fully
     * inside the view.
     */
    private final float trackPadding = thumbHalfWidth;
    private double normalizedMin = 0d;
    private double normalizedMax = 1d;
    private Thumb pressedThumb = null;
    /**
     * When true, the listener is also called on every move made with a thumb pressed, not only on
     * release.
     */
    private boolean notifyWhileDragging = false;
    private OnRangeSeekBarChangeListener<T> listener;
    private int activePointerId = 255;
    private T absoluteMin;
    private T absoluteMax;
    private double absoluteMinDouble;
    private double absoluteMaxDouble;
    private NumberType numberType;
    private int touchSlop;
    private float downX;
    private boolean dragging;
    /**
     * Extra distance added to half the thumb width when deciding whether a touch hits a thumb.
     */
    private int thumbMargin;

    public RangeSeekBar(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * Fixes T from the runtime class of absoluteMin, and an unsupported class makes
     * NumberType.fromNumber throw IllegalArgumentException. Results are converted with
     * absoluteMin's type even when absoluteMax has another class.
     */
    public RangeSeekBar(T absoluteMin, T absoluteMax, Context context) throws IllegalArgumentException {
        super(context);
        this.absoluteMin = absoluteMin;
        this.absoluteMax = absoluteMax;
        absoluteMinDouble = absoluteMin.doubleValue();
        absoluteMaxDouble = absoluteMax.doubleValue();
        numberType = NumberType.fromNumber(absoluteMin);
        setFocusable(true);
        setFocusableInTouchMode(true);
        initAttributes(context, null);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        thumbMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.margin_dp_16);
    }

    public void setNotifyWhileDragging(boolean flag) {
        this.notifyWhileDragging = flag;
    }

    public T getAbsoluteMinValue() {
        return absoluteMin;
    }

    public T getAbsoluteMaxValue() {
        return absoluteMax;
    }

    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMin);
    }

    public void setSelectedMinValue(T value) {
        // With equal bounds every value maps to the same point, so the min thumb goes to the start
        // instead of dividing by zero.
        if (0 == (absoluteMaxDouble - absoluteMinDouble)) {
            setNormalizedMinValue(0d);
        } else {
            setNormalizedMinValue(valueToNormalized(value));
        }
    }

    public void setAbsoluteValues(T min, T max){
        absoluteMin = min;
        absoluteMax = max;
        absoluteMinDouble = absoluteMin.doubleValue();
        absoluteMaxDouble = absoluteMax.doubleValue();
        // The normalized selection is kept, so the thumbs stay in place and their reported values
        // rescale. A position of 0.25 reports 25 with bounds 0..100, and 50 after bounds change to
        // 0..200.
        numberType = NumberType.fromNumber(absoluteMin);
    }

    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMax);
    }

    public void setSelectedMaxValue(T value) {
        if (0 == (absoluteMaxDouble - absoluteMinDouble)) {
            // Equal bounds put the max thumb at the end, mirroring setSelectedMinValue.
            setNormalizedMaxValue(1d);
        } else {
            setNormalizedMaxValue(valueToNormalized(value));
        }
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture unconsumed while the bar is disabled.
        if (!isEnabled())
            return false;

        int pointerIndex;

        super.onTouchEvent(event);

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                activePointerId = event.getPointerId(event.getPointerCount() - 1);
                pointerIndex = event.findPointerIndex(activePointerId);
                downX = event.getX(pointerIndex);
                // A down outside both thumbs' hit ranges leaves pressedThumb null. No thumb then
                // moves during this gesture, but the listener is still called on release.
                pressedThumb = getPressedThumb(downX);
                setPressed(true);
                updateValue(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    // No value changes until the finger travels past the touch slop, so small
                    // jitter on a thumb does not move it. Crossing the slop starts the drag and
                    // stops the parent from intercepting later events.
                    if (!dragging) {
                        pointerIndex = event.findPointerIndex(activePointerId);
                        float x = event.getX(pointerIndex);
                        if (Math.abs(x - downX) > touchSlop) {
                            setPressed(true);
                            invalidate();
                            startDrag();
                            updateValue(event);
                            disallowParentIntercept();
                        }
                    } else {
                        disallowParentIntercept();
                        updateValue(event);
                    }
                    // This runs on every move with a thumb pressed, including moves that are still
                    // inside the slop.
                    if (notifyWhileDragging && listener != null) {
                        listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                    }
                } else {
                    // With no thumb pressed, a horizontal move past the slop still keeps the
                    // parent from taking the gesture.
                    pointerIndex = event.findPointerIndex(activePointerId);
                    float x = event.getX(pointerIndex);
                    if (Math.abs(x - downX) > touchSlop) {
                        disallowParentIntercept();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    updateValue(event);
                    stopDrag();
                    setPressed(false);
                } else {
                    // Touch up when we never crossed the touch slop threshold
                    // should be interpreted as a tap-seek to that location.
                    startDrag();
                    updateValue(event);
                    stopDrag();
                }
                // Clearing the pressed thumb draws both thumbs with the normal bitmap on the next
                // frame.
                pressedThumb = null;
                invalidate();
                // Called on every release, whether or not a value changed.
                if (listener != null) {
                    listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                // The newest finger becomes the active pointer, and its x becomes the new
                // reference for the touch slop.
                final int index = event.getPointerCount() - 1;
                downX = event.getX(index);
                activePointerId = event.getPointerId(index);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(event);
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    stopDrag();
                    setPressed(false);
                }
                invalidate();
                break;
        }
        // Returning true consumes the whole gesture, so later moves and the release reach this
        // view.
        return true;
    }

    private void onPointerUp(MotionEvent event) {
        // The index of the lifted pointer is packed into the action bits.
        final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = event.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // Hands tracking to pointer 0, or to pointer 1 when 0 is the one lifting, so later
            // moves read a finger that is still down.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            downX = event.getX(newPointerIndex);
            activePointerId = event.getPointerId(newPointerIndex);
        }
    }

    private void updateValue(MotionEvent event) {
        int pointerIndex;
        pointerIndex = event.findPointerIndex(activePointerId);
        float x = event.getX(pointerIndex);
        // Calling equals on the constant tolerates a null pressedThumb, in which case nothing
        // moves.
        if (Thumb.MIN.equals(pressedThumb)) {
            setNormalizedMinValue(screenToNormalized(x));
        } else if (Thumb.MAX.equals(pressedThumb)) {
            setNormalizedMaxValue(screenToNormalized(x));
        }
    }

    private void disallowParentIntercept() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    void startDrag() {
        dragging = true;
    }

    void stopDrag() {
        dragging = false;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // make sure received width and height have an appropriate size
        int width = 200;
        // Takes the offered width unless the spec is unspecified, which keeps the 200 px default.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }

        // The height is one thumb plus vertical padding. It shrinks to fit an AT_MOST or EXACTLY
        // limit but never grows to meet one.
        int height = thumbNormal.getHeight() + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw seek bar background line
        final RectF rect = new RectF(trackPadding, 0.5f * (getHeight() - trackHalfHeight),
                getWidth() - trackPadding, 0.5f * (getHeight() + trackHalfHeight));

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(INACTIVE_COLOR);
        paint.setAntiAlias(true);
        canvas.drawRect(rect, paint);

        // The same band is narrowed to the span between the two thumbs and redrawn in the active
        // colour over the grey track.
        rect.left = normalizedToScreen(normalizedMin, true);
        rect.right = normalizedToScreen(normalizedMax, false);

        paint.setColor(ACTIVE_COLOR);
        canvas.drawRect(rect, paint);

        // draw min thumb
        drawThumb(normalizedToScreen(normalizedMin, true), Thumb.MIN.equals(pressedThumb), canvas);

        // draw max thumb
        drawThumb(normalizedToScreen(normalizedMax, false), Thumb.MAX.equals(pressedThumb), canvas);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        // Only the normalized positions are saved here; the absolute bounds and the listener are
        // not.
        bundle.putDouble("MIN", normalizedMin);
        bundle.putDouble("MAX", normalizedMax);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcel) {
        final Bundle bundle = (Bundle) parcel;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
        normalizedMin = bundle.getDouble("MIN");
        normalizedMax = bundle.getDouble("MAX");
    }

    private void drawThumb(float screenCoord, boolean pressed, Canvas canvas) {
        // Centres the bitmap on the given x and on the vertical middle of the view.
        canvas.drawBitmap(pressed ? thumbPressed : thumbNormal, screenCoord - thumbHalfWidth,
                0.5f * getHeight() - thumbHalfHeight, paint);
    }

    private Thumb getPressedThumb(float touchX) {
        Thumb pressedThumb = null;
        boolean minThumbPressed = isInThumbRange(touchX, normalizedMin, true);
        boolean maxThumbPressed = isInThumbRange(touchX, normalizedMax, false);
        // With overlapping thumbs on a 400 px view, a touch at 300 gives 0.75, which is above 0.5,
        // so MIN is taken and can be dragged left. A touch at 100 takes MAX.
        if (minThumbPressed && maxThumbPressed) {
            // If both thumbs are pressed (they lie on top of each other), choose the one with
            // more room to drag. this avoids "stalling" the thumbs in a corner, not being
            // able to drag them apart anymore.
            pressedThumb = (touchX / getWidth() > 0.5f) ? Thumb.MIN : Thumb.MAX;
        } else if (minThumbPressed) {
            pressedThumb = Thumb.MIN;
        } else if (maxThumbPressed) {
            pressedThumb = Thumb.MAX;
        }
        return pressedThumb;
    }

    private boolean isInThumbRange(float touchX, double normalizedThumbValue, boolean isMin) {
        // A hit lies within half a thumb width plus thumbMargin of the thumb's centre. For
        // example, a 40 px thumb with a 48 px margin accepts touches up to 68 px away.
        return Math.abs(touchX - normalizedToScreen(normalizedThumbValue, isMin)) <= thumbHalfWidth + thumbMargin;
    }

    public void setNormalizedMinValue(double value) {
        // Clamps to 0..1 and never past the max thumb, so with max at 0.6 a request for 0.8 sets
        // 0.6.
        normalizedMin = Math.max(0d, Math.min(1d, Math.min(value, normalizedMax)));
        invalidate();
    }

    public void setNormalizedMaxValue(double value) {
        // The mirror rule: never below the min thumb, so with min at 0.3 a request for 0.1 sets
        // 0.3.
        normalizedMax = Math.max(0d, Math.min(1d, Math.max(value, normalizedMin)));
        invalidate();
    }

    private T normalizedToValue(double normalized) {
        if(numberType == null){
            // Covers views built from a layout before setAbsoluteValues, when absoluteMin is null
            // and the Integer 0 selects INTEGER.
            numberType = NumberType.fromNumber(absoluteMin != null ? absoluteMin : 0);
        }
        // Linear interpolation, then conversion: bounds 0..10 as INTEGER with 0.37 give 3.7, which
        // is truncated to 3.
        return (T) numberType.toNumber(absoluteMinDouble + normalized * (absoluteMaxDouble - absoluteMinDouble));
    }

    private double valueToNormalized(T value) {
        if (0 != absoluteMaxDouble - absoluteMinDouble) {
            return (value.doubleValue() - absoluteMinDouble) / (absoluteMaxDouble - absoluteMinDouble);
        }
        return 0d;
    }

    private float normalizedToScreen(double normalized, boolean isMin) {
        // Maps 0..1 onto the inset track: width 500 and padding 20 put 0 at x 20, 0.5 at 250 and 1
        // at 480.
        return (float) (trackPadding + normalized * (getWidth() - 2.0f * trackPadding));
    }

    private double screenToNormalized(float screenCoord) {
        int width = getWidth();
        // A view no wider than both insets has no track to map onto, so every touch reads as 0.
        if (width <= trackPadding * 2) {
            return 0d;
        } else {
            double result = (screenCoord - trackPadding) / (width - trackPadding * 2);
            // Touches beyond either inset clamp to the nearest end, so dragging past the track
            // holds the thumb at 0 or 1.
            return Math.min(1d, Math.max(0d, result));
        }
    }

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    enum NumberType {
        LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

        /**
         * Only these seven boxed types are recognised, and any other class reaches the exception
         * below.
         */
        public static <E extends Number> NumberType fromNumber(E value) throws IllegalArgumentException {
            if (value instanceof Long) {
                return LONG;
            }
            if (value instanceof Double) {
                return DOUBLE;
            }
            if (value instanceof Integer) {
                return INTEGER;
            }
            if (value instanceof Float) {
                return FLOAT;
            }
            if (value instanceof Short) {
                return SHORT;
            }
            if (value instanceof Byte) {
                return BYTE;
            }
            if (value instanceof BigDecimal) {
                return BIG_DECIMAL;
            }
            throw new IllegalArgumentException("Number class '" + value.getClass().getName() + "' is not supported");
        }

        /**
         * Narrowing casts truncate toward zero, and BIG_DECIMAL keeps the exact binary value of
         * the double.
         */
        public Number toNumber(double value) {
            switch (this) {
                case LONG:
                    return (long) value;
                case DOUBLE:
                    return value;
                case INTEGER:
                    return (int) value;
                case FLOAT:
                    return (float) value;
                case SHORT:
                    return (short) value;
                case BYTE:
                    return (byte) value;
                case BIG_DECIMAL:
                    return new BigDecimal(value);
            }
            throw new InstantiationError("can't convert " + this + " to a Number object");
        }
    }

    enum Thumb {
        MIN, MAX
    }
}

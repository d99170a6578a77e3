/*
 * Draws a filled arrow-shaped marker with a short label centred in its body. The arrow points
 * right, or left when the reversed attribute is set. Every constructor sets default colours, a
 * 16dp text size and the label "1", then reads the reversed flag from XML. onMeasure caches the
 * glyph height that onDraw later uses to place the label, and setText changes the label and
 * redraws.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lormevan.consumer.R;

import unnamed.ViewUtils;

public class DragHandle extends View {
    Paint fillPaint;
    int fillColor;
    int highlightColor;
    int textColor;
    int textSize;
    boolean reversed;

    private String text;
    private int inset;
    private Paint textPaint;
    private int textHeight;
    Rect textBounds = new Rect();


    public DragHandle(Context context) {
        super(context);
        initPaints();
    }

    public DragHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
        readAttributes(attrs, 0, 0);
    }

    public DragHandle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        readAttributes(attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public DragHandle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
        readAttributes(attrs, defStyleAttr, defStyleRes);
    }

    private void initPaints() {
        fillColor = ViewUtils.resolveColor(getContext(), R.color.red);

        textColor = Color.WHITE;
        highlightColor = textColor;
        inset = 0;
        textSize = ViewUtils.dpToPx(16.0F);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // text is still null while a constructor runs, so the label always starts as "1".
        if (TextUtils.isEmpty(text)) {
            text = "1";
        }
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DragHandle,
                    defStyleAttr, defStyleRes);

            // Only index 0 of the DragHandle styleable is read, as the reversed flag; if the
            // attribute is absent the arrow points right. The TypedArray is recycled straight
            // after.
            reversed = a.getBoolean(0, false);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height comes from the glyph "0", not the current text, so it does not change when
        // setText swaps the label. onDraw reuses textHeight, which stays 0 until the first
        // measure.
        textPaint.getTextBounds("0", 0, 1, textBounds);
        textHeight = textBounds.height();

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Unless the height is exact, the view takes the full offered width and just enough height
        // for the glyph, insets and vertical padding; e.g. a 22px glyph, inset 0 and 8px top and
        // bottom padding give 38px.
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {

            int minWidth = MeasureSpec.getSize(widthMeasureSpec);
            int minHeight = textHeight + inset * 2 + getPaddingTop() + getPaddingBottom();

            setMeasuredDimension(minWidth, minHeight);

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        Path markerShape = reversed ? createReversedArrowPath(width, height) : createArrowPath(width, height);

        // Draw fill
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(markerShape, fillPaint);

        // X coordinate of the text centre
        float pointerX = reversed ? 3.0F * width / 5.0F : 2.0F * width / 5.0F;

        // The baseline is half the glyph height below the vertical middle, which centres the
        // digit: with height 40 and textHeight 20 the baseline is at 30, so the glyph spans about
        // 10 to 30.
        canvas.drawText(text, pointerX, (textHeight + height) / 2, textPaint);
    }

    /**
     * Five points: top-left, along the top to 3/4 of the width, the tip at mid-height on the right
     * edge less inset, back to 3/4 on the bottom, then bottom-left. The FILL style closes the open
     * contour back to the first point.
     */
    private Path createArrowPath(int width, int height) {
        Path markerShape = new Path();

        markerShape.moveTo(0, inset);
        markerShape.lineTo(3 * width / 4, inset);
        markerShape.lineTo(width - inset, height / 2);
        markerShape.lineTo(3 * width / 4, height - inset);
        markerShape.lineTo(0, height - inset);
        return markerShape;
    }

    /**
     * Mirror of createArrowPath: the body runs from the right edge to 1/4 of the width, and the
     * tip sits at mid-height on the left edge plus inset.
     */
    private Path createReversedArrowPath(int width, int height) {
        Path markerShape = new Path();

        markerShape.moveTo(width, inset);
        markerShape.lineTo(width / 4, inset);
        markerShape.lineTo(inset, height / 2);
        markerShape.lineTo(width / 4, height - inset);
        markerShape.lineTo(width, height - inset);
        return markerShape;
    }

    public void setText(String text) {
        // Null or empty text is ignored and the previous label stays. Only a redraw is requested,
        // since the measured height does not depend on the text.
        if (!TextUtils.isEmpty(text)) {
            this.text = text;
            invalidate();
        }
    }
}

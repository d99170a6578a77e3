package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A step marker of a vertical timeline: a line through a circle. The circle is filled when the
 * view is activated (the current step) or when asked to take the default colour; else hollow.
 */
public class CircleLineView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean fillWithDefaultColor;

    public CircleLineView(Context context) {
        this(context, null);
    }

    public CircleLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2 * density);
        circlePaint.setStrokeWidth(2 * density);
    }

    public void setFillCircleWithDefaultColor(boolean fill) {
        fillWithDefaultColor = fill;
        invalidate();
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        canvas.drawLine(cx, 0, cx, getHeight(), linePaint);
        boolean filled = isActivated() || fillWithDefaultColor;
        circlePaint.setColor(isActivated() ? Color.rgb(0x2E, 0x7D, 0x32) : Color.GRAY);
        circlePaint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawCircle(cx, radius * 2, radius, circlePaint);
    }
}

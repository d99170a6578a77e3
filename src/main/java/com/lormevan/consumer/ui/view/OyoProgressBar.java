/*
 * A view that shows a CircularProgressDrawable, which starts animating as soon as the view is
 * built. init reads colour, stroke width and size first, because the drawable takes colour and
 * stroke width when it is created. onMeasure and onSizeChanged size the drawable, using a fixed
 * size when size is above zero and the padded area otherwise. onDraw then translates the canvas to
 * centre the drawable or offset it by the padding.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.lormevan.consumer.R;

import unnamed.AppUtils;
import unnamed.CircularProgressDrawable;

/**
 * Progress bar which draws an animated circular progress drawable
 */
public class OyoProgressBar extends View {
    private CircularProgressDrawable progressDrawable;
    private float strokeWidth;
    private int color;
    private int size;

    public OyoProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public OyoProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OyoProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public OyoProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        loadAttributes(context, attrs);
        progressDrawable = new CircularProgressDrawable(color, strokeWidth);
        // With this view as the callback and verifyDrawable accepting the drawable, each
        // invalidate from the animation triggers a redraw.
        progressDrawable.setCallback(this);
        start();
    }

    private void loadAttributes(final Context context, final AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OyoProgressBar);
        if (typedArray != null) {
            try {
                // Missing values fall back to colorPrimary, a 2dp stroke and a size of 0. A size
                // of 0 means the drawable fills the padded view.
                color = typedArray.getColor(0,
                        AppUtils.resolveColor(context, R.color.colorPrimary));
                strokeWidth = typedArray.getDimension(1,
                        AppUtils.dpToPx(2));
                size = typedArray.getDimensionPixelSize(2, 0);
            } finally {
                typedArray.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, size 48 with 8px padding on every side asks for 64 × 64. A size of 0 asks
        // for nothing and relies on the suggested minimum and the parent's spec.
        int dw = size > 0 ? size + getPaddingLeft() + getPaddingRight() : 0;
        int dh = size > 0 ? size + getPaddingTop() + getPaddingBottom() : 0;

        dw = Math.max(getSuggestedMinimumWidth(), dw);
        dh = Math.max(getSuggestedMinimumHeight(), dh);

        setMeasuredDimension(resolveSize(dw, widthMeasureSpec), resolveSize(dh, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int dw = size > 0 ? size : w - getPaddingLeft() - getPaddingRight();
        int dh = size > 0 ? size : h - getPaddingTop() - getPaddingBottom();

        progressDrawable.setBounds(0, 0, dw, dh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        if (size == 0) {
            canvas.translate(getPaddingLeft(), getPaddingTop());
        } else {
            // Centres a fixed-size drawable: a width of 100 and a size of 48 give an offset of 26.
            // Padding is ignored in this case.
            canvas.translate((getWidth() - size) / 2, (getHeight() - size) / 2);
        }
        progressDrawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    /**
     * Starts the progress
     */
    public void start() {
        progressDrawable.start();
    }

    /**
     * Stops the progress
     */
    public void stop() {
        progressDrawable.stop();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || progressDrawable == who;
    }
}

/*
 * A FrameLayout that can derive its height from its width, and that forwards drawing, state, touch
 * and outline hooks to a ViewDecoration in the same order as the other decorated views here. The
 * ratio comes from widthRatio and ratioDivisor, which are read from the DecoratedView styleable or
 * passed to the programmatic constructor. onMeasure turns them into an exact height spec.
 */
package com.lormevan.consumer.ui.view;

import com.lormevan.consumer.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import unnamed.ViewDecoration;

public class OyoFrameLayout extends FrameLayout implements ViewDecoration.DecoratableView {

    /**
     * When widthRatio is above zero, the measured height becomes width × widthRatio /
     * ratioDivisor. A value of zero leaves the parent's height spec untouched.
     */
    private float widthRatio;
    private int ratioDivisor;

    private ViewDecoration viewDecoration;

    public OyoFrameLayout(Context context) {
        // This path never calls init, so no attributes are read and the decoration is only created
        // on first use. A ratio of 0 leaves height measuring unchanged.
        this(context, 0, 1);
    }

    public OyoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    public OyoFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public OyoFrameLayout(Context context, float widthRatio, int ratioDivisor) {
        super(context);
        this.widthRatio = widthRatio;
        this.ratioDivisor = ratioDivisor;
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        loadAttributes(context, attrs, defStyle);
        getViewDecoration().loadAttributes(attrs,defStyle);
    }

    private void loadAttributes(final Context context, final AttributeSet attrs, int defStyle) {
        if(null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DecoratedView, defStyle, 0);
            if(null != a) {
                try {
                    // Index 6 defaults to 0, which turns the ratio off. Index 7 defaults to 1.
                    widthRatio = a.getFloat(6, 0);
                    ratioDivisor = a.getInteger(7, 1);
                } finally {
                    a.recycle();
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec's size is used whatever its mode. For example, width 300 with ratio 16
        // and divisor 9 gives (int)(300 × 16) = 4800, and integer division by 9 gives an exact
        // height of 533. ratioDivisor must be nonzero while the ratio is on.
        super.onMeasure(widthMeasureSpec, widthRatio > 0 ?
                MeasureSpec.makeMeasureSpec((int)(MeasureSpec.getSize(widthMeasureSpec) * widthRatio) / ratioDivisor,
                        MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getViewDecoration().markBoundsDirty(w, h, oldw, oldh);
    }

    @Override
    public void draw(Canvas canvas) {
        getViewDecoration().drawBackground(canvas);
        super.draw(canvas);
        getViewDecoration().drawSpinnerOverlay(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getViewDecoration().drawAllLayers(canvas);
        super.onDraw(canvas);
        getViewDecoration().drawEmptyOverlay(canvas);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        getViewDecoration().refreshDrawableState();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        getViewDecoration().jumpDrawablesToCurrentState();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || getViewDecoration().ownsDrawable(who);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The decoration sees each touch first. Returning true stops the layout's own handling
        // from running for that event.
        return getViewDecoration().handleTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void setOutlineProvider(ViewOutlineProvider provider) {
        getViewDecoration().setPreviousOutlineProvider(provider);
    }

    @Override
    public ViewDecoration getViewDecoration() {
        if (viewDecoration == null) {
            viewDecoration = new ViewDecoration(this);
        }
        return viewDecoration;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setBaseOutLineProvider(ViewOutlineProvider outlineProvider) {
        super.setOutlineProvider(outlineProvider);
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        getViewDecoration().setHotspot(x, y);
    }
}

/*
 * A LinearLayoutCompat with the same width-driven height and ViewDecoration forwarding as the
 * frame layout. It adds an option that stops pressed and activated states from spreading to
 * children. Every constructor runs init, which reads widthRatio, ratioDivisor and pressDisabled
 * from the DecoratedView styleable and then has the decoration load its attributes. The setters at
 * the end change the decoration's rounded sheet and border, creating the decoration first if
 * needed.
 */
package com.lormevan.consumer.ui.view;

import com.lormevan.consumer.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewOutlineProvider;

import unnamed.ViewDecoration;

public class OyoLinearLayout extends LinearLayoutCompat implements ViewDecoration.DecoratableView {

    private float widthRatio;
    private int ratioDivisor;
    /**
     * Read from index 5. When true, pressing or activating this layout leaves its children's
     * states alone.
     */
    private boolean pressDisabled;
    private ViewDecoration viewDecoration;

    public OyoLinearLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public OyoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public OyoLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * init runs first with no attributes, which leaves the ratio fields untouched, so the values
     * assigned after it are the ones kept.
     */
    public OyoLinearLayout(Context context, float widthRatio, int ratioDivisor) {
        super(context);
        init(context, null, 0);
        this.widthRatio = widthRatio;
        this.ratioDivisor = ratioDivisor;
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        loadAttributes(context, attrs, defStyle);
        getViewDecoration().loadAttributes(attrs, defStyle);
    }

    private void loadAttributes(final Context context, final AttributeSet attrs, int defStyle) {
        if(null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DecoratedView,
                    defStyle, 0);
            if(null != a) {
                try {
                    widthRatio = a.getFloat(6, 0);
                    // Index 6 defaults to 0, which turns the ratio off. Index 7 defaults to 1, so
                    // a ratio of 2 on its own makes the height twice the width.
                    ratioDivisor = a.getInt(7, 1);
                    pressDisabled = a.getBoolean(5, false);
                } finally {
                    a.recycle();
                }
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, width 400 with widthRatio 0.5 and ratioDivisor 1 gives an exact height of
        // 200. A ratio of 0 passes the parent's height spec through. ratioDivisor must be nonzero
        // while the ratio is on.
        super.onMeasure(widthMeasureSpec,
                widthRatio > 0 ? MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) *
                        widthRatio) / ratioDivisor, MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getViewDecoration().markBoundsDirty(w, h, oldw, oldh);
    }

    @Override
    public void draw(Canvas canvas) {
        // The decoration background goes under all content, and the spinner overlay goes over the
        // children and the foreground.
        getViewDecoration().drawBackground(canvas);
        super.draw(canvas);
        getViewDecoration().drawSpinnerOverlay(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The decoration layers are drawn before the layout's own content, and the empty overlay
        // after it.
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

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        // Skipping the super call keeps the pressed state from reaching children. This layout's
        // own pressed state still changes; dispatchSetActivated below treats the activated state
        // the same way.
        if (!pressDisabled) {
            super.dispatchSetPressed(pressed);
        }
    }

    @Override
    public void dispatchSetActivated(boolean activated) {
        if (!pressDisabled) {
            super.dispatchSetActivated(activated);
        }
    }

    public void setDecorationParams(boolean enabled, int sheetColor, int showBorder) {
        getViewDecoration().setRoundedEnabled(enabled);
        getViewDecoration().setRoundedFillColor(sheetColor);
        getViewDecoration().setBorderSides(showBorder);
    }

    public void setSheetColor(int sheetColor) {
        getViewDecoration().setRoundedFillColor(sheetColor);
    }

    @Override
    public void setForeground(Drawable foreground) {
        // Routed to the decoration as its content drawable, so the platform foreground stays
        // unset.
        getViewDecoration().setContentDrawable(foreground);
    }

    public void setSheetRadius(float sheetRadius) {
        getViewDecoration().setRoundedRadius((int) sheetRadius);
    }

    public void setShowBorder(int showBorder) {
        getViewDecoration().setBorderSides(showBorder);
    }

    public void setBorderColor(int borderColor) {
        getViewDecoration().setBorderColor(borderColor);
    }
    public void setBorderWidth(int borderWidth) {
        getViewDecoration().setBorderWidth(borderWidth);
    }

    /** Turns the rounded sheet on or off in the given colour, the content padded by padding px on each side. */
    public void setHasSheet(boolean hasSheet, int sheetColor, int padding) {
        getViewDecoration().setRoundedEnabled(hasSheet);
        getViewDecoration().setRoundedFillColor(sheetColor);
        // The padding is applied even when hasSheet is false.
        setPadding(padding, padding, padding, padding);
    }
}

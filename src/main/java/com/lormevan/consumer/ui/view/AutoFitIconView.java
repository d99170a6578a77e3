/*
 * Draws one text-based icon drawable and sizes the view to whatever intrinsic size that drawable
 * reports once it has been given the parent's offered space as bounds. Each constructor calls
 * initIcon, which builds the drawable from a string resource and registers this view as its
 * callback. onMeasure then sets the icon bounds from the measure specs and reads back its
 * intrinsic width and height. Those values become the measured size and are cached for
 * getExactWidth and getExactHeight.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.lormevan.consumer.R;

import unnamed.TextDrawable;
import unnamed.ViewUtils;

public class AutoFitIconView extends View {

    private TextDrawable icon;

    private int exactWidth, exactHeight;

    public AutoFitIconView(Context context) {
        super(context);
        initIcon();
    }

    public AutoFitIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public AutoFitIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIcon();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AutoFitIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initIcon();
    }

    private void initIcon() {
        // The 80dp text size is set before the FILL size mode, so it is the starting size that
        // mode then works from.
        icon = new TextDrawable(getResources().getString(R.string.icon_pin_box));
        icon.setTextSize(ViewUtils.dpToPx(80));
        // Registering as callback lets the icon's invalidations reach this view, which
        // verifyDrawable accepts by identity.
        icon.setCallback(this);
        icon.setSizeMode(TextDrawable.SizeMode.FILL);
        icon.setTextColor(0xFFFFFFFF);
    }

    /**
     * Fits the icon into the available size and measures the view to the icon's resulting intrinsic size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        exactWidth = MeasureSpec.getSize(widthMeasureSpec);
        exactHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Only the spec sizes are used and the spec modes are ignored, so an UNSPECIFIED spec with
        // size 0 gives the icon zero-sized bounds.
        icon.setBounds(0, 0, exactWidth, exactHeight);
        // The spec sizes are overwritten here, so the fields end up holding the icon's post-fit
        // intrinsic size, not the parent's offer.
        exactWidth = icon.getIntrinsicWidth();
        exactHeight = icon.getIntrinsicHeight();

        setMeasuredDimension(exactWidth, exactHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        icon.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return (icon == who) || super.verifyDrawable(who);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Passes this view's pressed and other states on to the icon so it can change its look.
        icon.setState(getDrawableState());
    }

    public int getExactWidth() {
        return exactWidth;
    }

    public int getExactHeight() {
        return exactHeight;
    }
}

/*
 * Draws one TextDrawable glyph, sized either to fill the padded content box or to its own text
 * size. Background, overlays, touch, hotspot and outline are handed to a ViewDecoration.
 * Construction creates the drawable, then reads styled attributes into it, then lets the
 * decoration load its own attributes. onMeasure and onSizeChanged keep the drawable's bounds in
 * step with the view's size, and onDraw draws it under a canvas translation between the
 * decoration's spinner and empty overlays. Setters that change the glyph or its minimum size
 * request a new layout only while exactMeasure says the size is not yet fixed.
 */
package com.lormevan.consumer.ui.view;

import com.lormevan.consumer.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import unnamed.AppUtils;
import unnamed.TextDrawable;
import unnamed.ViewDecoration;

public class SimpleIconView extends View implements ViewDecoration.DecoratableView {

    private ViewDecoration decoration;
    private TextDrawable icon;

    /**
     * Indicates whether the current measurement is exact or not. If it's not exact, the view will
     * need layout and retrigger onMeasure and onSizeChanged
     */
    int exactMeasure = 0;

    public SimpleIconView (Context context) {
        super(context);
        initFromAttributes(null, 0);
    }

    public SimpleIconView (Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs, 0);
    }

    public SimpleIconView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP) public SimpleIconView (Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(attrs,defStyleAttr);
    }

    private void initFromAttributes(AttributeSet attrs, int defStyle) {
        // The drawable must exist before the styled attributes are applied, because every setter
        // they call writes into it.
        ensureIcon();

        //Styleables
        readStyledAttributes(getContext(), attrs, defStyle);

        getViewDecoration().loadAttributes(attrs, defStyle);
    }

    private void readStyledAttributes(Context context, AttributeSet attrs, int defStyle){
        if(attrs!=null) {
            TypedArray array = context.obtainStyledAttributes(attrs,
                    R.styleable.OyoTextView, defStyle, 0);
            if (array != null) {
                try {
                    // The indices are positions in the OyoTextView styleable array. A missing icon
                    // size reads as -1, which sends setIconSize to its default-size branch.
                    setIcon(array.getString(4));
                    setIconColor(array.getColorStateList(11));

                    setStrokeColor(array.getColorStateList(12));
                    setMinSize(array.getDimension(10, 0));

                    setIconSize(array.getDimension(9, -1));

                } finally {
                    // Recycled in finally so the array is released even if a setter throws.
                    array.recycle();
                }
            }
        }
    }

    @Override protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth;
        int measuredHeight;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if(icon.getSizeMode()== TextDrawable.SizeMode.FILL) {
            // In FILL mode, when both or neither dimension is exact, the normal View measure is
            // used and the drawable is fitted to its result.
            if (widthMode == MeasureSpec.EXACTLY && heightMode ==MeasureSpec.EXACTLY
                    || widthMode != MeasureSpec.EXACTLY && heightMode !=MeasureSpec.EXACTLY) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                //constrain TextDrawable
                fitIconBounds(getMeasuredWidth(), getMeasuredHeight());
            }
            else if (widthMode == MeasureSpec.EXACTLY) {
                //only width is exact, fit height to the icon
                int width = MeasureSpec.getSize(widthMeasureSpec);
                // Only the width is exact here. The height limit is the AT_MOST size, or
                // Integer.MAX_VALUE when unspecified. The measured height is then the drawable's
                // intrinsic height plus vertical padding. With width exactly 100, height at most
                // 50 and 8 px padding on every side, the bounds are 84 by 34.
                int height;

                if(heightMode == MeasureSpec.AT_MOST){
                    height = MeasureSpec.getSize(heightMeasureSpec);
                } else {
                    height = Integer.MAX_VALUE;
                }

                fitIconBounds(width, height);

                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), icon.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom());

            }
            else if (heightMode == MeasureSpec.EXACTLY) {
                //only height is exact, so needs width to be determined
                int width;
                // Mirror of the width case: the measured width becomes the drawable's intrinsic
                // width plus horizontal padding.
                int height = MeasureSpec.getSize(heightMeasureSpec);

                if(widthMode == MeasureSpec.AT_MOST){
                    width = MeasureSpec.getSize(widthMeasureSpec);
                } else {
                    width = Integer.MAX_VALUE;
                }

                fitIconBounds(width, height);

                //set the new size here
                setMeasuredDimension(icon.getIntrinsicWidth() + getPaddingLeft() + getPaddingRight(), MeasureSpec.getSize(heightMeasureSpec));
            }
            else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

            // The FILL path always counts as exact, so later glyph changes do not request a
            // layout.
            exactMeasure = View.MeasureSpec.EXACTLY;
        }

        //Icon was NOT filling, so we have to measure it according to our normal dimensions
        else {
            // Reset on each WRAP pass. It is set back to EXACTLY below when the glyph has a
            // positive intrinsic size or both specs are exact.
            exactMeasure = 0;
            //Suggested minimum width and height
            int intrinsic_width = getSuggestedMinimumWidth();
            int intrinsic_height = getSuggestedMinimumHeight();

            //Icon intrinsic sizes. width and height might be zero
            int icon_width = icon.getIntrinsicWidth();
            int icon_height = icon.getIntrinsicHeight();

            if(icon_width>0 && icon_height>0){
                exactMeasure = View.MeasureSpec.EXACTLY;
            }

            icon_width += getPaddingLeft();
            icon_width += getPaddingRight();
            icon_height += getPaddingTop();
            icon_height += getPaddingBottom();

            int widthSize;
            int heightSize;

            if(widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY){
                exactMeasure = View.MeasureSpec.EXACTLY;
            }

            if (widthMode == MeasureSpec.EXACTLY) {
                //If width from layout is exact, we dont care about icon size
                widthSize = MeasureSpec.getSize(widthMeasureSpec);
            } else {
                widthSize = icon_width;
            }

            if (heightMode == MeasureSpec.EXACTLY) {
                //If height from layout is exact, we dont care about icon size
                heightSize = MeasureSpec.getSize(heightMeasureSpec);
            } else {
                heightSize = icon_height;
            }

            //Upper bounds
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                widthSize = Math.min(widthSize, MeasureSpec.getSize(widthMeasureSpec));
            }

            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                heightSize = Math.min(heightSize, MeasureSpec.getSize(heightMeasureSpec));
            }

            // Each side is the exact spec size or the glyph size plus padding, capped by any
            // AT_MOST limit and raised to the suggested minimum. A 24 px glyph with 4 px padding,
            // under width at most 20 and height unspecified, measures 20 by 32.
            measuredWidth = Math.max(intrinsic_width, widthSize);
            measuredHeight = Math.max(intrinsic_height, heightSize);

            setMeasuredDimension(
                    measuredWidth,
                    measuredHeight
            );
        }
    }

    @Override protected void onSizeChanged (int width, int height, int oldW, int oldH) {
        super.onSizeChanged(width, height, oldW, oldH);
        if(icon.getSizeMode()== TextDrawable.SizeMode.FILL) {
            fitIconBounds(width, height);
        } else {
            // The left and top bounds add half the leading padding, while the far edges stop at
            // the trailing padding. Width 100, a 24 px glyph and left padding 8 give a left bound
            // of 42.
            icon.setBounds(
                    (width - icon.getIntrinsicWidth()) / 2 + getPaddingLeft() / 2,
                    (height - icon.getIntrinsicHeight()) / 2 + getPaddingTop() / 2,
                    width - getPaddingRight(),
                    height - getPaddingBottom()
            );
        }

        // The decoration is told about every size change, together with the old size.
        getViewDecoration().markBoundsDirty(width, height, oldW, oldH);
    }

    @Override public void draw (Canvas canvas) {
        // The background goes under the View's own drawing, which calls onDraw, and the
        // decoration's layers go over it.
        getViewDecoration().drawBackground(canvas);
        super.draw(canvas);
        getViewDecoration().drawAllLayers(canvas);
    }

    @Override protected void onDraw (Canvas canvas) {

        getViewDecoration().drawSpinnerOverlay(canvas);

        // Restoring to this save count undoes the translation, so the empty overlay draws in view
        // coordinates.
        int save = canvas.save();
        if(icon.getSizeMode()== TextDrawable.SizeMode.WRAP){
            // WRAP centers the glyph in the content box: width 100 with 8 px side padding and a 24
            // px glyph translates x by 8 + 30 = 38. FILL bounds already start at 0,0 with the
            // content size, so only the padding offset is needed.
            int w = getWidth() - getPaddingRight() - getPaddingLeft();
            int h = getHeight() - getPaddingTop() - getPaddingBottom();

            canvas.translate(getPaddingLeft() + (w - icon.getIntrinsicWidth()) / 2,
                    getPaddingTop() + (h - icon.getIntrinsicHeight()) / 2);
        } else {
            canvas.translate(getPaddingLeft(), getPaddingTop());
        }
        icon.draw(canvas);
        canvas.restoreToCount(save);

        getViewDecoration().drawEmptyOverlay(canvas);
    }

    @Override protected boolean verifyDrawable (Drawable who) {
        // The glyph and the decoration's drawables count as owned, so their invalidate and
        // schedule callbacks reach this view.
        return who == icon
                || super.verifyDrawable(who)
                || getViewDecoration().ownsDrawable(who);
    }

    @Override protected void drawableStateChanged () {
        super.drawableStateChanged();

        // A stateful glyph color follows the view's drawable state, such as pressed or enabled.
        if (icon.isStateful()) {
            icon.setState(getDrawableState());
        }
        getViewDecoration().refreshDrawableState();
    }

    @Override public void jumpDrawablesToCurrentState () {
        super.jumpDrawablesToCurrentState();
        if (icon.isStateful()) {
            icon.setState(getDrawableState());
        }
        getViewDecoration().jumpDrawablesToCurrentState();
    }

    @Override public boolean onTouchEvent (MotionEvent event) {
        // The decoration gets the first chance to consume the event.
        if(getViewDecoration().handleTouchEvent(event)){
            return true;
        }
        return super.onTouchEvent(event);
    }


    @Override public void setOutlineProvider (ViewOutlineProvider provider) {
        // The provider is handed to the decoration instead of being set on the view;
        // setBaseOutLineProvider is the path to the View's own setter.
        getViewDecoration().setPreviousOutlineProvider(provider);
    }

    /** Turns the icon to the given angle. */
    public void rotate (float degrees) {
        // Animates the rotation of the whole view, so the decoration's layers turn with the glyph.
        animate().rotation(degrees).start();
    }

    /** Turns the icon back upright. */
    public void resetRotation () {
        rotate(0f);
    }

    @Override
    public ViewDecoration getViewDecoration () {
        // Created on first use, so any method can ask for it whatever the call order.
        if (decoration == null) {
            decoration = new ViewDecoration(this);
        }
        return decoration;
    }

    @Override
    @TargetApi(21)
    public void setBaseOutLineProvider (ViewOutlineProvider provider){
        super.setOutlineProvider(provider);
    }

    @Override public void drawableHotspotChanged (float x, float y) {
        super.drawableHotspotChanged(x, y);
        getViewDecoration().setHotspot(x, y);
    }

    private void fitIconBounds(int width, int height){
        // Bounds start at 0,0 and cover only the content box; onDraw adds the padding offset.
        icon.setBounds(0, 0, width - getPaddingLeft() - getPaddingRight(), height - getPaddingTop() - getPaddingBottom());
    }

    private void ensureIcon(){
        if(icon ==null) {
            icon = new TextDrawable();
            icon.setCallback(this);
            // Outside the layout editor the glyph fills the view by default; a non-negative icon
            // size switches it to WRAP.
            if(!isInEditMode()) {
                icon.setSizeMode(TextDrawable.SizeMode.FILL);
            }
        }
    }

    private void requestLayoutIfNeeded(){
        // A new layout is needed only while the view's size still depends on the glyph.
        if(exactMeasure != MeasureSpec.EXACTLY){
            super.requestLayout();
        }
    }

    public void setIcon(String icon){
        applyIcon(icon, false);
    }

    /** A glyph icon shows as its text; the placeholder drawable that stands for a missing one as the background. */
    public void setIcon(com.lormevan.consumer.api.model.OyoIcon icon){
        if (icon == null) return;
        // A glyph takes both string forms from its resource ids and is not animated; otherwise
        // iconId is used as the background resource.
        if (icon.isIcon) setIcon(unnamed.ResourceUtils.getString(icon.iconId), unnamed.ResourceUtils.getString(icon.rtlIconId), false);
        else setBackgroundResource(icon.iconId);
    }

    /** The right-to-left form is shown in a right-to-left layout when it is given. */
    public void setIcon(String icon, String rtlIcon, boolean animate){
        // The right-to-left form is also used whenever the main form is empty, whatever the
        // direction. An empty icon with a non-empty rtl form shows the rtl form even in a
        // left-to-right layout.
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL && !TextUtils.isEmpty(rtlIcon);
        applyIcon(rtl || TextUtils.isEmpty(icon) ? rtlIcon : icon, animate);
    }

    /** Reads this view's attributes from a set given to a view that holds it. */
    public void applyAttributes(AttributeSet attrs, int defStyle){
        // The drawable already exists at this point, so the attribute values are applied on top of
        // its current state.
        initFromAttributes(attrs, defStyle);
    }

    public void applyIcon(String icon, boolean animate){
        this.icon.setTextAnimated(icon, animate);
        requestLayoutIfNeeded();
    }

    public void resetIcon(){
        icon.startFade();
    }

    public void setIconColor(int color){
        icon.setTextColor(color);
    }

    public void setIconColor(ColorStateList colorList){
        if(colorList==null){
            // A null list becomes color 0, which is fully transparent.
            colorList = ColorStateList.valueOf(0);
        }
        icon.setTextColor(colorList);
    }

    public void setIconSize(float size){
        // A non-negative size switches the glyph to WRAP and requests a layout only when the size
        // changes. A negative size keeps the current mode and applies a default of 20 through
        // AppUtils.toPixelsOrRaw, without requesting a layout.
        if(size>=0){
            icon.setSizeMode(TextDrawable.SizeMode.WRAP);
            if(icon.getTextSize()!=size) {
                icon.setTextSize(size);
                requestLayout();
            }
        } else {
            icon.setTextSize(AppUtils.toPixelsOrRaw(20.0F, isInEditMode()));

        }
    }

    public float getIconSize(){
        return icon.getTextSize();
    }

    public void setMinSize(float minSize){
        icon.setMinSize(minSize);
        requestLayoutIfNeeded();
    }

    public String getIcon(){
        return icon.getText();
    }

    @Override public void invalidateDrawable (Drawable drawable) {
        // The glyph is drawn under a translation, so its own bounds do not mark the right area;
        // the whole view is invalidated instead.
        if (drawable == icon) {
            invalidate();
        } else {
            super.invalidateDrawable(drawable);
        }
    }

    public void setStrokeColor(ColorStateList colorList){
        icon.setStrokeColor(colorList);
    }

    public void setColor(int color) {
        setIconColor(color);
    }
}

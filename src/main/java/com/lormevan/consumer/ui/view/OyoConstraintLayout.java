package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ViewDecoration;

/**
 * The app's ConstraintLayout, which its widget views extend. Its decoration (border, rounded
 * sheet) is made on first use; a layout that never asks for it draws as a plain ConstraintLayout.
 */
public class OyoConstraintLayout extends ConstraintLayout implements ViewDecoration.DecoratableView {

    private ViewDecoration decoration;

    public OyoConstraintLayout(Context context) {
        super(context);
    }

    public OyoConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OyoConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ViewDecoration getViewDecoration() {
        if (decoration == null) {
            decoration = new ViewDecoration(this);
            setWillNotDraw(false);
        }
        return decoration;
    }

    @Override
    public void setBaseOutLineProvider(ViewOutlineProvider provider) {
        super.setOutlineProvider(provider);
    }

    public void setBorderColor(int color) {
        getViewDecoration().setBorderColor(color);
    }

    public void setStrokeColor(int color) {
        getViewDecoration().setRoundedStrokeColor(color);
    }

    /** Turns the rounded sheet on or off in the given colour, the content padded by padding px on each side. */
    public void setHasSheet(boolean hasSheet, int sheetColor, int padding) {
        getViewDecoration().setRoundedEnabled(hasSheet);
        getViewDecoration().setRoundedFillColor(sheetColor);
        setPadding(padding, padding, padding, padding);
    }

    /** Turns the rounded sheet on. */
    public void setHasSheet() {
        getViewDecoration().setRoundedEnabled(true);
    }

    /** The sheet's corner radii in px, clockwise from the top left. */
    public void setSheetCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        if (getViewDecoration().getRoundedBackground() != null) {
            getViewDecoration().getRoundedBackground().setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
        }
    }

    public void setSheetColor(int color) {
        getViewDecoration().setRoundedFillColor(color);
    }

    public void setSheetRadius(float radius) {
        getViewDecoration().setRoundedRadius((int) radius);
    }

    public void setBorderWidth(int width) {
        getViewDecoration().setBorderWidth(width);
    }

    /** The sheet's touch ripple; nothing until the sheet is on. */
    public void setRippleColor(android.content.res.ColorStateList color) {
        if (getViewDecoration().getRoundedBackground() != null) {
            getViewDecoration().getRoundedBackground().setRippleColor(color);
        }
    }

    public void setShadowColor(android.content.res.ColorStateList color) {
        getViewDecoration().shadowHelper().setShadowColor(color);
    }

    public void setShadowSize(float size) {
        getViewDecoration().shadowHelper().setShadowRadius(size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (decoration != null) {
            decoration.markBoundsDirty(w, h, oldw, oldh);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (decoration != null) {
            decoration.drawBackground(canvas);
        }
        super.draw(canvas);
        if (decoration != null) {
            decoration.drawAllLayers(canvas);
        }
    }
}

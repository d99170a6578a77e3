/*
 * Radio button that shows its button drawable as a compound drawable beside the text, on the left
 * unless the drawablePosition attribute is 1, which puts it on the right. setButtonDrawable routes
 * each non-null drawable through a lazily created ButtonDrawableHelper. The helper's callback
 * syncs the drawable's state and places it with setDrawable. Both tint setters forward their tint
 * lists to the same helper.
 */
package com.lormevan.consumer.ui.view;

import com.lormevan.consumer.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import unnamed.ButtonDrawableHelper;

public class RadioButtonPadding extends OyoRadioButton {

    private int drawablePosition;
    private ButtonDrawableHelper buttonDrawableHelper;

    public RadioButtonPadding(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RadioButtonPadding(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RadioButtonPadding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs){
        if (attrs != null) {
            applyAttributes(context, attrs);
        }
    }

    private void applyAttributes(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.OyoCompoundButton);
        if (a == null) {
            return;
        }
        try {
            // Read from the first attribute of the OyoCompoundButton styleable. Any value other
            // than 1, including the default 0, places the drawable on the left.
            drawablePosition =
                    a.getInt(0, 0);
        } finally {
            a.recycle();
        }
        // When the right side is chosen, the drawable currently at the left is moved to the right.
        if(drawablePosition == 1){
            setDrawable(getCompoundDrawables()[0]);
        }
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        // A null drawable is ignored. The superclass setter is never called, so a drawable appears
        // only as a compound drawable.
        if (drawable != null) {
            if (buttonDrawableHelper == null) {
                buttonDrawableHelper = new ButtonDrawableHelper() {
                    @Override
                    public void onDrawableUpdated(Drawable drawable) {
                        // Sync the state in the compound drawables with the current state
                        if (drawable != null && drawable.isStateful()) {
                            drawable.setState(RadioButtonPadding.this.getDrawableState());
                        }
                        RadioButtonPadding.this.setDrawable(drawable);
                    }
                };
            }
            buttonDrawableHelper.setDrawable(drawable);
        }
    }

    private void setDrawable(Drawable drawable){
        if(drawablePosition == 1) {
            // Setting all four compound drawables clears the other side, so the drawable never
            // shows on both sides at once.
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Override
    public void setSupportButtonTintList(ColorStateList tint) {
        // buttonDrawableHelper exists only once a non-null button drawable has been set.
        super.setSupportButtonTintList(tint);
        if (buttonDrawableHelper != null) {
            buttonDrawableHelper.setTintList(tint);
        }
    }

    @Override
    public void setButtonTintList(ColorStateList tint) {
        // Does the same forwarding as setSupportButtonTintList, for the framework tint setter.
        super.setButtonTintList(tint);
        if (buttonDrawableHelper != null) {
            buttonDrawableHelper.setTintList(tint);
        }
    }
}

/*
 * A SwitchCompat that forces the app typefaces, can swap its track for a ripple sheet drawable,
 * and can refuse to toggle while still looking enabled. After setCustomEnabled(false),
 * onTouchEvent consumes every touch and reports each finished gesture to a DisableClickListener.
 */
package com.lormevan.consumer.ui.view;

import com.lormevan.consumer.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import androidx.appcompat.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.MotionEventUtils;
import unnamed.RippleSheetDrawable;
import unnamed.TypefaceManager;

public class OyoSwitch extends SwitchCompat {

    private boolean clickDisabled;

    private DisableClickListener disableClickListener;

    public void setDisableClickListener(DisableClickListener disableClickListener) {
        this.disableClickListener = disableClickListener;
    }

    public OyoSwitch(Context context) {
        super(context);
        init(null, 0);
    }

    private void init(AttributeSet attributeSet, int defStyle) {
        if (attributeSet != null) {
            TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.DecoratedView,
                    defStyle, 0);
            if (a != null) {
                // Index 8 of the DecoratedView styleable switches the track to a
                // RippleSheetDrawable, built from the same attributes and default style.
                if (a.getBoolean(8, false)) {
                    setTrackDrawable(RippleSheetDrawable.create(getContext(), attributeSet, defStyle));
                }
                a.recycle();
            }
        }
    }

    public OyoSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public OyoSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    @Override
    public void setTypeface(Typeface tf) {
        if (isInEditMode()) {
            return;
        }
        // Outside edit mode, the one-argument call is routed through the two-argument one, with a
        // null typeface counted as NORMAL. In edit mode it returns without touching the typeface.
        setTypeface(tf, tf == null ? Typeface.NORMAL : tf.getStyle());
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // The passed typeface is only kept in edit mode. Otherwise only its style counts, and
        // TypefaceManager supplies the typeface for that style.
        super.setTypeface(isInEditMode() ? tf : TypefaceManager.getTypefaceForStyle(style));
    }

    public void setCustomEnabled(boolean enabled) {
        clickDisabled = !enabled;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action consumes the whole gesture, so the switch never toggles.
        // The listener fires once, on the final up or cancel, and isEnabled stays true throughout.
        if(clickDisabled) {
            switch (MotionEventUtils.getActionMasked(event)) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (disableClickListener != null) {
                        disableClickListener.onDisableClick();
                    }
                    break;
                default:
                    break;
            }
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public interface DisableClickListener {
        void onDisableClick();
    }

}

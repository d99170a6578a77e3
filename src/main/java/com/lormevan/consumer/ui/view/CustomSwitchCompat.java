/*
 * A SwitchCompat whose typeface comes from Fonts, picked by style, except in the layout editor.
 * The one-argument setTypeface passes the given typeface's style, or NORMAL for null, to the
 * two-argument form.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import androidx.appcompat.widget.SwitchCompat;
import android.util.AttributeSet;

import unnamed.Fonts;

public class CustomSwitchCompat extends SwitchCompat {

    public CustomSwitchCompat(Context context) {
        super(context);
    }

    public CustomSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // In edit mode this call changes nothing and keeps the current typeface.
        if (!isInEditMode()) {
            setTypeface(tf, tf == null ? Typeface.NORMAL : tf.getStyle());
        }
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // Outside edit mode the given typeface is dropped; only its style picks the Fonts
        // typeface.
        super.setTypeface(isInEditMode() ? tf : Fonts.getTypeface(style));
    }
}

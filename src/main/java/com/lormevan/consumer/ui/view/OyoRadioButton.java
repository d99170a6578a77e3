/*
 * A radio button whose every constructor applies the app typeface through applyFont.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import unnamed.TypefaceManager;

public class OyoRadioButton extends AppCompatRadioButton {
    public OyoRadioButton(Context context) {
        super(context);
        init();
    }

    public OyoRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OyoRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        applyFont();
    }
    public void applyFont() {
        // Edit mode is skipped so layout previews keep the default font.
        if (!isInEditMode()) {
            TypefaceManager.applyTypeface(this);
        }
    }

}

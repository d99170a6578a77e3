package com.usercentrics.sdk.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ThemeData;

/** The consent UI's text view: takes its colour and font from the banner's theme. */
public class UCTextView extends AppCompatTextView {

    public UCTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The theme's text colour and font, where it gives them. */
    public void applyThemeStyle(ThemeData theme) {
        if (theme.textColor != null) {
            setTextColor(theme.textColor);
        }
        if (theme.font != null) {
            setTypeface(theme.font);
        }
    }
}

package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

/** The rating summary's badge: the rating as text on its colour. */
public class RatingTitleView extends OyoTextView {

    public RatingTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** bgColor as "#RRGGBB"; another value keeps the background. */
    public void setData(String title, String bgColor, boolean bold) {
        setText(title);
        try {
            setBackgroundColor(Color.parseColor(bgColor));
        } catch (NullPointerException | IllegalArgumentException e) {
            // no colour given
        }
        setTypeface(getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}

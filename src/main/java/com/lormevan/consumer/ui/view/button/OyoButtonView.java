package com.lormevan.consumer.ui.view.button;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoTextView;

/** A text button in the app's default button style (rounded sheet, thin border, ripple). */
public class OyoButtonView extends OyoTextView {

    public OyoButtonView(Context context) {
        this(context, null);
    }

    public OyoButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefaulOyoButtonStyle();
    }
}

package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text field of the sign-up details form; its hint names the field.
 */
public class FloatingHintEditText extends OyoEditText {

    public FloatingHintEditText(Context context) {
        super(context);
    }

    public FloatingHintEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingHintEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

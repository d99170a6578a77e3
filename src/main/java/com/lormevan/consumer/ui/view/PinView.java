package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.lormevan.consumer.R;

/**
 * The OTP entry field; a code the server or the length check refused shows in red until it is
 * changed.
 */
public class PinView extends OyoEditText {
    private boolean invalid;

    public PinView(Context context) {
        super(context);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
        setTextColor(ContextCompat.getColor(getContext(), invalid ? R.color.red : R.color.black_with_opacity_87));
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (invalid) setInvalid(false);
    }
}

/*
 * Auto-complete text field that takes the app typeface and, when its XML asks for it, a rounded
 * EditTextBackground. Every constructor calls init, which makes the field focusable by touch and
 * applies the typeface. It reads custom attributes only when an AttributeSet is given, so views
 * built in code keep the default background.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.lormevan.consumer.R;

import unnamed.AppUtils;
import unnamed.ResourceUtils;
import unnamed.EditTextBackground;
import unnamed.TypefaceManager;

public class OyoAutoCompleteTextView extends AutoCompleteTextView {


    public OyoAutoCompleteTextView(Context context) {
        super(context);
        init(null);
    }

    public OyoAutoCompleteTextView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        init(attributeSet);
    }

    public OyoAutoCompleteTextView(Context context, AttributeSet attributeSet, int defStyle){
        super(context, attributeSet, defStyle);
        init(attributeSet);
    }

    /**
     * The four-argument super constructor exists only from API 21, which the annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OyoAutoCompleteTextView(Context context, AttributeSet attributeSet, int defStyle, int defStyleRes){
        super(context, attributeSet, defStyle, defStyleRes);
        init(attributeSet);
    }

    private void init(AttributeSet attributeSet){
        setFocusableInTouchMode(true);
        setFocusable(true);
        applyTypeface();

        if(attributeSet != null){
            applyCustomAttributes(attributeSet);
        }
    }

    private void applyCustomAttributes(AttributeSet attributeSet){
        TypedArray ta = getContext().obtainStyledAttributes(attributeSet,
                R.styleable.OyoTextView);
        if(ta != null){
            //add rounded bg if exists
            try {
                // Attributes come from the OyoTextView styleable: index 14 switches the rounded
                // background on, 16 gives its stroke colours, and 15 sets whether it is raised,
                // defaulting to true.
                boolean hasRoundBackground = ta.getBoolean(14, false);
                if(hasRoundBackground){
                    EditTextBackground editTextBackground = new EditTextBackground();
                    ColorStateList strokeColorState
                            = ta.getColorStateList(16);
                    // Without a stroke colour list, the bg_color_edit_text resource is used.
                    editTextBackground.setStrokeColor(strokeColorState == null ?
                            ResourceUtils.getColorStateList(getContext(), R.color.bg_color_edit_text)
                            : strokeColorState);

                    editTextBackground.setRaised(ta.getBoolean(15, true));
                    AppUtils.setBackgroundCompat(this, editTextBackground);
                }
            } finally {
                // Recycling in finally releases the TypedArray even if building the background
                // throws.
                ta.recycle();
            }
        }
    }

    public void applyTypeface() {
        // Edit mode skips the typeface, so layout previews still render.
        if (!isInEditMode()) {
            TypefaceManager.applyTypeface(this);
        }
    }

}

package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The app's ConstraintLayout, which its widget views extend. */
public class OyoConstraintLayout extends ConstraintLayout {

    public OyoConstraintLayout(Context context) {
        super(context);
    }

    public OyoConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OyoConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The app's loading view, shown while a part of a screen loads. */
public class OyoProgressView extends FrameLayout {

    public OyoProgressView(Context context) {
        super(context);
    }

    public OyoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OyoProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

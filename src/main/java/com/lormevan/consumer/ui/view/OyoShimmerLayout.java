package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The app's shimmer layout, the placeholder over content that is loading. */
public class OyoShimmerLayout extends FrameLayout {

    public OyoShimmerLayout(Context context) {
        super(context);
    }

    public OyoShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OyoShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

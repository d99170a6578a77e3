package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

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

    /** Shows the view with a spinning progress bar. */
    public void startLoader() {
        if (getChildCount() == 0) {
            addView(new ProgressBar(getContext()), new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }
        setVisibility(VISIBLE);
    }

    public void stopLoader() {
        setVisibility(GONE);
    }
}

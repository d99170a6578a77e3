/*
 * Player view that refuses every touch event.
 */
package com.lormevan.consumer.hotel_v2.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.exoplayer2.ui.PlayerView;

public final class OyoExoPlayerView extends PlayerView {

    public OyoExoPlayerView(Context context) {
        super(context);
    }

    public OyoExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OyoExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false means this view never handles the gesture itself, so the player view's own
     * touch handling is skipped and the event goes to the parent views instead.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}

package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image of the gallery that the user can pinch to zoom, between its own size and four times it.
 */
public class ZoomableImageView extends AppCompatImageView {

    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public ZoomableImageView(Context context) {
        this(context, null);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                scale = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // While zoomed in the image keeps the touch, so the pager swipes only at normal size.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        return true;
    }
}

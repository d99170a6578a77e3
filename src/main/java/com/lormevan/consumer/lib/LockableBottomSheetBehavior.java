/*
 * Turns off user touch handling for a bottom sheet while a lock flag is set. Both touch callbacks
 * return false without reaching the base behaviour when locked. State changes made in code are not
 * affected, since nothing else is overridden.
 */
package com.lormevan.consumer.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A bottom sheet behaviour that ignores the user's drags while locked. */
public class LockableBottomSheetBehavior extends BottomSheetBehavior<View> {
    /**
     * False by default, so the sheet behaves normally until setLocked(true).
     */
    private boolean locked;

    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent event) {
        // Short-circuit evaluation means super never sees the event while locked.
        return !locked && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent event) {
        return !locked && super.onTouchEvent(parent, child, event);
    }
}

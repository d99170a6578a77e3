/*
 * A FrameLayout that shows one child, the reveal target, through a growing or shrinking circle.
 * onRevealStart turns clipping on, each setRevealRadius stores the radius and invalidates the
 * target's area, and onRevealEnd or onRevealCancel turn clipping off and redraw that area once
 * more. The clipping itself is done in drawChild, and only on API 21 and below. setRevealTarget
 * must come before setRevealRadius or a revealing draw, since both read the target.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.RevealAnimator;

public class RevealFrameLayout extends FrameLayout implements RevealAnimator {

    private float revealRadius;

    /**
     * Target bounds in this layout's coordinates, refreshed on each radius change and reused as
     * the area to invalidate.
     */
    private final Rect hitRect = new Rect();

    private RevealTarget revealTarget;
    private boolean revealing;

    /**
     * Reused on every frame instead of allocating a new path.
     */
    private Path clipPath = new Path();

    public RevealFrameLayout(Context context) {
        this(context, null);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onRevealStart() {
        revealing = true;
    }

    @Override
    public void onRevealEnd() {
        revealing = false;
        // Redraws the last target area so the child appears without the circle clip.
        invalidate(hitRect);
    }

    @Override
    public void onRevealCancel() {
        onRevealEnd();
    }

    @Override
    public void setRevealRadius(float radius) {
        revealRadius = radius;
        revealTarget.getTargetView().getHitRect(hitRect);
        invalidate(hitRect);
    }

    @Override
    public float getRevealRadius() {
        return revealRadius;
    }

    @Override
    public void setRevealTarget(RevealTarget revealTarget) {
        this.revealTarget = revealTarget;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result;
        // Older platforms clip the revealed child to a circle by hand
        if (revealing && child == revealTarget.getTargetView() && Build.VERSION.SDK_INT <= 21) {
            // The saved state is restored after the child draws, so later siblings are not
            // clipped.
            int revealCount = canvas.save();
            clipPath.reset();
            // centerX and centerY are relative to the child; adding its left and top moves the
            // center into this layout's coordinates, e.g. left 100 and centerX 40 give 140.
            clipPath.addCircle(child.getLeft() + revealTarget.centerX, child.getTop() + revealTarget.centerY,
                    revealRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);
            result = super.drawChild(canvas, child, drawingTime);
            canvas.restoreToCount(revealCount);
        } else {
            result = super.drawChild(canvas, child, drawingTime);
        }
        return result;
    }
}

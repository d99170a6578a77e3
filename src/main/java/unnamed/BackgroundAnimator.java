/*
 * Animates a view's GradientDrawable background from one shape to another. Its drawn width narrows
 * or widens about the centre while its fill color, stroke color and corner radius blend between
 * start and end values. The setters only record parameters. start reads them all once and builds
 * two animators: a width ValueAnimator that moves the drawable's bounds, and an ObjectAnimator
 * that drives the holder's properties. It plays both together for one duration and then notifies
 * the listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class BackgroundAnimator {
    private float padding;
    private View view;
    private float cornerRadius;
    private AnimationEndListener listener;
    private GradientDrawableHolder drawableHolder;
    /**
     * Widths are in pixels, colors are packed ARGB ints and the duration is in milliseconds. Unset
     * values stay 0, so, for example, an unset duration makes the animation finish at once.
     */
    private int startValue, endValue, startColor, endColor, startStroke, endStroke, duration;
    private float startCorner, endCorner;

    public void setPadding(float padding) {
        this.padding = padding;
    }

    public BackgroundAnimator(View view, GradientDrawableHolder drawableHolder) {
        this.view = view;
        this.drawableHolder = drawableHolder;
    }

    public void setDuration(int duration){
        this.duration = duration;
    }

    public void setListener(AnimationEndListener listener) {
        this.listener = listener;
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    public void setEndValue(int endValue) {
        this.endValue = endValue;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setStartStroke(int startStroke) {
        this.startStroke = startStroke;
    }

    public void setEndStroke(int endStroke) {
        this.endStroke = endStroke;
    }

    public void setStartCorner(float startCorner) {
        this.startCorner = startCorner;
    }

    public void setEndCorner(float endCorner) {
        this.endCorner = endCorner;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }


    public void start() {

        ValueAnimator widthAnimator = ValueAnimator.ofInt(startValue, endValue);
        final GradientDrawable drawable = drawableHolder.getDrawable();
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                int startX, endX, topY;
                // The bounds stay centred within the larger of the two widths. Shrinking from 400
                // to 100 with cornerRadius 20, at value 250 and fraction 0.5, gives startX 75,
                // endX 325 and an inset of 10. The bounds are then 85 to 315 across and 10 to
                // height minus 10 down.
                if (startValue > endValue) {
                    startX = (startValue - value) / 2;
                    endX = startValue - startX;
                    // This is the field set by setCornerRadius, not the PropertyValuesHolder
                    // declared below, which is not yet in scope. The inset grows from 0 to
                    // cornerRadius when shrinking and falls from cornerRadius to 0 when growing.
                    topY = (int) (cornerRadius * animation.getAnimatedFraction());
                } else {
                    startX = (endValue - value) / 2;
                    endX = endValue - startX;
                    topY = (int) (cornerRadius - cornerRadius * animation.getAnimatedFraction());
                }
                startX += topY;
                endX -= topY;
                drawable.setBounds(startX, topY, endX, view.getHeight() - topY);
            }
        });

        PropertyValuesHolder fillColor = PropertyValuesHolder.ofInt(GradientDrawableHolder.FILL_COLOR, startColor, endColor);
        // ArgbEvaluator blends each color channel separately; plain int interpolation would carry
        // between channels and produce wrong colors.
        fillColor.setEvaluator(new ArgbEvaluator());

        PropertyValuesHolder strokeColor = PropertyValuesHolder.ofInt(GradientDrawableHolder.STROKE_COLOR, startStroke, endStroke);
        strokeColor.setEvaluator(new ArgbEvaluator());

        PropertyValuesHolder cornerRadius = PropertyValuesHolder.ofFloat(GradientDrawableHolder.CORNER_RADIUS, startCorner, endCorner);

        // On each frame, the three values are written through the holder's Property setters, which
        // forward them to the GradientDrawable.
        ObjectAnimator fillColorAnimator = ObjectAnimator.ofPropertyValuesHolder(drawableHolder, strokeColor, fillColor, cornerRadius);

        AnimatorSet set = new AnimatorSet();
        // The set's duration overrides both children's, so the width and the colors finish
        // together.
        set.setDuration(duration);

        set.playTogether(widthAnimator, fillColorAnimator);

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {}

            @Override
            public void onAnimationEnd(final Animator animation) {
                // Android reports the end after a cancel as well, so the listener also fires when
                // the set is cancelled.
                if(listener != null){
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(final Animator animation) {}

            @Override
            public void onAnimationRepeat(final Animator animation) {}
        });
        set.start();
    }
}

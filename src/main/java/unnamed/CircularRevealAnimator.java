package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;

/**
 * Runs a circular reveal (see PropertyFactory.createCircularReveal) behind the plain Animator
 * interface, so that sets and listeners treat it like any other animator.
 */
public class CircularRevealAnimator extends Animator {

    private final Animator reveal;

    public CircularRevealAnimator(Animator reveal) {
        this.reveal = reveal;
    }

    @Override
    public void start() {
        reveal.start();
    }

    @Override
    public void cancel() {
        reveal.cancel();
    }

    @Override
    public void end() {
        reveal.end();
    }

    @Override
    public long getStartDelay() {
        return reveal.getStartDelay();
    }

    @Override
    public void setStartDelay(long startDelay) {
        reveal.setStartDelay(startDelay);
    }

    @Override
    public Animator setDuration(long duration) {
        reveal.setDuration(duration);
        return this;
    }

    @Override
    public long getDuration() {
        return reveal.getDuration();
    }

    @Override
    public void setInterpolator(TimeInterpolator value) {
        reveal.setInterpolator(value);
    }

    @Override
    public boolean isRunning() {
        return reveal.isRunning();
    }

    /** Listeners hear of this animator, not the reveal inside it: an AnimatorSet ends a child by
     *  the animator that its listener is given. */
    @Override
    public void addListener(final AnimatorListener listener) {
        super.addListener(listener);
        reveal.addListener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (getListeners() != null && getListeners().contains(listener)) listener.onAnimationStart(CircularRevealAnimator.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (getListeners() != null && getListeners().contains(listener)) listener.onAnimationEnd(CircularRevealAnimator.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (getListeners() != null && getListeners().contains(listener)) listener.onAnimationCancel(CircularRevealAnimator.this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }
}

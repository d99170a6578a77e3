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

    @Override
    public void addListener(AnimatorListener listener) {
        reveal.addListener(listener);
    }

    @Override
    public void removeListener(AnimatorListener listener) {
        reveal.removeListener(listener);
    }
}

package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

/**
 * Runs a circular reveal (see PropertyFactory.createCircularReveal) as a plain animator of the same
 * duration and delay, so that sets and listeners treat it like any other animator. The reveal runs
 * on the render thread and tells of its end only from there; this one ends on the UI thread's
 * animation clock when the reveal's time is up, which is when sets and listeners hear of it.
 */
public class CircularRevealAnimator extends ValueAnimator {

    private final Animator reveal;

    public CircularRevealAnimator(Animator reveal) {
        this.reveal = reveal;
        setFloatValues(0f, 1f);
    }

    @Override
    public void start() {
        reveal.start();
        super.start();
    }

    @Override
    public void cancel() {
        reveal.cancel();
        super.cancel();
    }

    @Override
    public void end() {
        reveal.end();
        super.end();
    }

    @Override
    public void setStartDelay(long startDelay) {
        reveal.setStartDelay(startDelay);
        super.setStartDelay(startDelay);
    }

    @Override
    public ValueAnimator setDuration(long duration) {
        reveal.setDuration(duration);
        return super.setDuration(duration);
    }
}

package unnamed;

/**
 * Told once an animation set has run to its end.
 */
public interface AnimationEndListener {
    void onAnimationEnd();
}

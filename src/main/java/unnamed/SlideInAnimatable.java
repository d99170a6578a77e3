package unnamed;

/**
 * A screen that can play its slide-in-from-right entry animation.
 */
public interface SlideInAnimatable {
    void animateSlideInRight();
}

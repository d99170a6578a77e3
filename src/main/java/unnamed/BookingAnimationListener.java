package unnamed;

/** Hears the end of the booking review animation: finished (book now) or interrupted (cancelled). */
public interface BookingAnimationListener {
    void onAnimationFinished();

    void onAnimationInterrupted();
}

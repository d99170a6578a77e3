package unnamed;

/** The home's timer that refreshes a booking waiting for confirmation. */
public interface LocationTracker {
    void setBooking(int bookingId, int statusKey);

    void start();

    void clear();

    void stop();

    default void reset() {
        clear();
    }
}

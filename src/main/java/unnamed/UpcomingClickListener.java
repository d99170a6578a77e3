package unnamed;

/** The host of the upcoming-stay snackbar: opens the booking, when it is ready to. */
public interface UpcomingClickListener {
    void onOpenBookingPage(String bookingId);

    boolean isReadyToOpen();
}

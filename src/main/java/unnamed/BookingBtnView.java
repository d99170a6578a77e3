package unnamed;

/** The booking button's host, told when the user must sign in first. */
public interface BookingBtnView {
    void onLoginRequired();
}

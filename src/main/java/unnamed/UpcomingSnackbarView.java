package unnamed;

/** The upcoming-stay snackbar as its presenter drives it. */
public interface UpcomingSnackbarView {
    /** Shows the snackbar if it is still hidden. */
    void showIfHidden();

    void showSnackbarData(String subtitle, String imageUrl);
}

package unnamed;

/** The screen behind the bottom bar: it opens each tab's page. */
public interface BottomNavigationView {
    void attach(BottomNavigationTabCallbacks callbacks);

    void openHome();

    void openOffers();

    void openSaved();

    void openReferral();

    void openBookings();

    void openYou();

    void showMessage(String message);

    void onViewPaused();
}

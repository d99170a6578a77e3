package unnamed;

/** What the bottom bar reports: a tab picked by its menu id, and which page it stands for. */
public interface BottomNavigationTabCallbacks {
    void onTabSelected(int id);

    void onHomeSelected();

    void onOffersSelected();

    void onSavedSelected();

    void onReferralSelected();

    void onBookingsSelected();

    void onYouSelected();
}

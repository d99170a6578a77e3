package unnamed;

/** Told when the user taps the tab that is already selected (e.g. to scroll its page to the top). */
public interface BottomNavigationListener {
    void onTabReselected();
}

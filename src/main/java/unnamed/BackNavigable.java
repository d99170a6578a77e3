package unnamed;

/**
 * A screen that handles the back action itself.
 */
public interface BackNavigable {
    void onBackPressed();
}

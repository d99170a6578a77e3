package unnamed;

/**
 * Receives clicks on a toolbar's navigation (back) button.
 */
public interface NavigationClickListener extends TitleIconClickListener {
    void onNavigationClicked();
}

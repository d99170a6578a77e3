package unnamed;

/** The home's navigation drawer, opened from the header's menu button. */
public interface DrawerStateListener {
    void openDrawer();
}

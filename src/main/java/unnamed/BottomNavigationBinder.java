package unnamed;

/** How a screen that hosts the bottom bar drives it. */
public interface BottomNavigationBinder {
    void bind(BottomNavigationState selectedItem, BottomNavigationListener listener);

    void reset();

    void refresh();
}

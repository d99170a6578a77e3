package unnamed;

/** The bottom-bar tab to show as selected: its menu id and its title. */
public class BottomNavigationState {
    public final int id;
    public final String title;

    public BottomNavigationState(int id, String title) {
        this.id = id;
        this.title = title;
    }
}

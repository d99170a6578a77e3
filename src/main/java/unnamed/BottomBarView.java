package unnamed;

/** The bottom bar itself. */
public interface BottomBarView {
    void setVisible(boolean visible);

    /** Marks the tab with that menu id as the selected one. */
    void setSelectedItem(int id);
}

package unnamed;

/**
 * What the bottom bar keeps while the app runs: the selected tab, whether a tap on the selected
 * tab is passed on, and when the bar last changed (a newer time makes the bar refresh on resume).
 */
public class BottomNavigationStore {
    private static int selectedTab;
    private static long resumeTimestamp;
    private final boolean notifyReselect;

    public BottomNavigationStore(boolean notifyReselect) {
        this.notifyReselect = notifyReselect;
    }

    public void saveSelectedTab(int id) {
        selectedTab = id;
        resumeTimestamp = System.currentTimeMillis();
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public long getResumeTimestamp() {
        return resumeTimestamp;
    }

    public boolean shouldNotifyReselect() {
        return notifyReselect;
    }
}

package unnamed;

/** Marks the server's popups shown as a screen shows them. */
public class PopupHandler {

    public void onShown(int popupId) {
        PopupManager.getInstance().markShown(popupId);
    }
}

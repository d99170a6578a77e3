package unnamed;

/**
 * The buttons of a popup that tells of no result.
 */
public interface ErrorPopupActions {
    interface Callbacks {
        void onPrimaryAction();

        void onCancel();
    }
}

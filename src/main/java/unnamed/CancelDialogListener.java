package unnamed;

/**
 * The buttons of a confirmation dialog shown by DialogController.
 */
public interface CancelDialogListener {
    void onPositiveClicked();

    void onNegativeClicked();
}

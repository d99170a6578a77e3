package unnamed;

/** A confirmation sheet's two buttons. */
public interface BottomDialogCallback {
    void onPositiveClicked();

    void onNegativeClicked();
}

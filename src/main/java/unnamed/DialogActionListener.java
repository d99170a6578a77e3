package unnamed;

/** A dialog's action button. */
public interface DialogActionListener {
    void onActionClicked();
}

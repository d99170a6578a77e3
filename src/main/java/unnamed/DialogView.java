package unnamed;

/** A verification dialog that stays open to show a server error. */
public interface DialogView {
    void showError(String message);
}

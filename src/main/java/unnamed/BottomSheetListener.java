package unnamed;

/**
 * The opener of a verification sheet: told whether it succeeded, or shown an error.
 */
public interface BottomSheetListener {
    void setResult(boolean success);

    void showError(boolean isCancelable, boolean showToast, String message);
}

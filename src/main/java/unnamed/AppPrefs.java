/*
 * Stores one flag in AppPreferences that only ever goes one way: it reads false until
 * setPermissionDialogShown writes true, and nothing here clears it.
 */
package unnamed;

/** Whether the permission prompt was shown once already. */
public final class AppPrefs {
    private static final String PERMISSION_DIALOG_SHOWN = "permission_dialog_shown";

    private AppPrefs() {
    }

    public static boolean isPermissionDialogShown() {
        return AppPreferences.getBoolean(PERMISSION_DIALOG_SHOWN, false);
    }

    public static void setPermissionDialogShown() {
        AppPreferences.putValue(PERMISSION_DIALOG_SHOWN, true);
    }
}

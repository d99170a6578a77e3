package unnamed;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.crashlytics.android.Crashlytics;

public class PermissionUtils {

    public static String[] callPhonePermissions = new String[]{
            Manifest.permission.CALL_PHONE};

    public static String[] smsPermissions = new String[]{
            Manifest.permission.READ_SMS};

    public static String[] contactsPermissions = new String[]{
            Manifest.permission.READ_CONTACTS};

    public static String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * If a rationale should be shown for any requested permission, a PermissionDialog showing messageToUser
     * appears first. The request then runs only when the user accepts; otherwise the permissions
     * are requested at once with requestCode.
     */
    public static void requestPermissions(final Activity activity, final String[] permissions,
            final int requestCode, String messageToUser) {

        boolean shouldRequest = false;
        for(String permission: permissions)
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                shouldRequest = true;
                break;
            }

        if(shouldRequest) {
            PermissionRationale permissionRationale = new PermissionRationale() {
                @Override
                public void onAccept() {
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                }
            };

            new PermissionDialog(activity, messageToUser, permissionRationale).show();
        } else
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Returns true as soon as one permission is not granted. An empty array returns false, and an
     * exception is logged and also returns false.
     */
    public static boolean isAnyPermissionDenied(
            String[] permissionsToCheck, Context context) {
        try {
            for (String permission : permissionsToCheck)
                if (ContextCompat.checkSelfPermission(context, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return true;
                }

            return false;
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return false;
    }

    /**
     * Checks if all permissions are granted by user
     *
     * @param grantResults - array of requested result
     * @return true - if all permissions granted by user
     * false - if one of permission denied by user or the array is empty
     */
    public static boolean allGranted(int[] grantResults) {
        if (grantResults.length >= 1) {
            for (int i : grantResults)
                if (i != PackageManager.PERMISSION_GRANTED)
                    return false;
        } else {
            return false;
        }
        return true;
    }


    /**
    * Called when the user accepts the permission rationale dialog
     */
    public interface PermissionRationale {
        void onAccept();
    }
}

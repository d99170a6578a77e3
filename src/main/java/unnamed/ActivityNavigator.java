package unnamed;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.lormevan.consumer.activity.BaseActivity;

/** What a sheet asks of its activity: a result, the location permission or a settings page. */
public class ActivityNavigator {

    public static final int REQUEST_LOCATION = 1001;

    private final BaseActivity activity;

    public ActivityNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    /** Sets the activity's result code; a null code is left unsent. */
    public void sendResult(Integer resultCode) {
        if (resultCode != null) {
            activity.setResult(resultCode);
        }
    }

    public void requestLocation() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
    }

    /** Opens a settings page by its action, such as Settings.ACTION_SETTINGS. */
    public void openSettings(String action) {
        try {
            activity.startActivity(new Intent(action));
        } catch (ActivityNotFoundException e) {
            AppLogger.debug("ActivityNavigator", "no settings page for " + action);
        }
    }
}

/*
 * Drives the nearby hotels action: requestLocation reuses a location younger than 15 minutes, or
 * else asks LocationHelper for permission, and the LocationCallback methods finish the request
 * once a location arrives. fetchRequested ties a user request to the later callbacks, so a
 * location that arrives without one is only stored. On a location error while a request is
 * pending, a cancelable progress dialog appears after 200 ms, and after 8 s a timeout shows a
 * toast and gives up. A location update cancels both tasks. All timers run on a Handler bound to
 * the looper of the thread that created this object.
 */
package unnamed;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Handler;
import android.widget.Toast;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;

/**
 * Utility to acquire the location using {@link LocationHelper}
 * and manage the progress dialog
 */
public class NearbyLocationFetcher implements LocationCallback {

    private BaseActivity activity;
    private LocationHelper permissionPrompt;

    private Location location;
    /**
     * Wall-clock time of the last update; 0 until one arrives.
     */
    private long locationTimestamp;

    private ProgressMessageDialog fetchingDialog;
    /**
     * True from requestLocation until the list opens, the dialog is dismissed, the timeout fires
     * or a location update arrives.
     */
    private boolean fetchRequested = false;

    private String cityCode;
    private String cityName;

    private Handler handler = new Handler();

    public NearbyLocationFetcher(BaseActivity activity, LocationHelper permissionPrompt) {
        this.activity = activity;
        this.permissionPrompt = permissionPrompt;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void requestLocation() {
        fetchRequested = true;
        // Example: a location stored 16 minutes ago is past the 900000 ms limit and is dropped, so
        // the permission prompt runs again; one stored 10 minutes ago opens the list directly.
        if (location != null && locationTimestamp != 0 && (System.currentTimeMillis() - locationTimestamp) > 1000 * 60 * 15) {
            // reset location
            location = null;
        }
        if (location == null) {
            showPermissionPrompt();
        } else {
            openNearbyHotelsList();
        }
    }

    public void showPermissionPrompt() {
        permissionPrompt.requestPermissionWithRationale(activity.getResources()
                .getString(R.string.permission_map_nearby_oyo));
    }

    @Override
    public void onLocationUpdate(Location location, boolean forced) {
        // A null location leaves the pending tasks and the dialog as they are.
        if (location == null) return;

        // Remove any requested callbacks
        handler.removeCallbacks(showDialogTask);
        handler.removeCallbacks(timeoutTask);

        dismissFetchingDialog();
        locationTimestamp = System.currentTimeMillis();
        this.location = location;
        // Opens the list only for a pending request; otherwise the location is kept for the next
        // requestLocation.
        if (fetchRequested) {
            openNearbyHotelsList();
        }
        this.fetchRequested = false;
    }

    @Override
    public void onLocationError() {
        if (fetchRequested) {
            // The dialog is built once and reused; dismissing it, by the user or by the timeout,
            // clears fetchRequested.
            if (fetchingDialog == null) {
                fetchingDialog = new ProgressMessageDialog(activity);
                fetchingDialog.setMessage(activity.getString(R.string.msg_fetching_location));
                fetchingDialog.setCancelable(true);
                fetchingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        fetchRequested = false;
                    }
                });
            }
            // Removing the tasks before posting means repeated errors restart both delays instead
            // of stacking them.
            handler.removeCallbacks(showDialogTask);
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(showDialogTask, 200);
            handler.postDelayed(timeoutTask, 8000);
        }
    }

    public void promptLocationPermission() {
        showPermissionPrompt();
    }

    public void openNearbyHotelsList() {
        // A finishing activity skips both opening and tracking, and fetchRequested keeps its
        // value.
        if (!activity.isFinishingOrDestroyed()) {
            HomePageUtils.openNearbyHotels(activity, location);
            GaTrackingHelper.trackEvent(cityCode, "Nearby Click", null, EcommerceDimensions.defaultDimensions());
            fetchRequested = false;
        }
    }

    private void dismissFetchingDialog() {
        if (fetchingDialog != null && fetchingDialog.isShowing()) {
            // An IllegalArgumentException from dismiss, thrown when the dialog's window is no
            // longer attached, is ignored.
            try {
                fetchingDialog.dismiss();
            } catch (IllegalArgumentException exception) {
            }
        }
    }

    private void showLocationError() {
        Toast.makeText(activity, R.string.msg_unable_to_fetch_location, Toast.LENGTH_SHORT).show();
    }

    private Runnable showDialogTask = new Runnable() {
        @Override
        public void run() {
            // Does nothing if the dialog is already visible or the activity is finishing.
            if (fetchingDialog != null && !fetchingDialog.isShowing() && !activity.isFinishingOrDestroyed()) {
                fetchingDialog.show();
            }
        }
    };

    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            showLocationError();
            // Clearing the request means a location that arrives later is only stored and does not
            // open the list.
            fetchRequested = false;
            dismissFetchingDialog();
        }
    };
}

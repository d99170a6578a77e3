/*
 * Applies the server's version-check response: it may switch API calls to HTTPS, syncs corporate
 * booking state and prompts for upgrades. A forced upgrade shows a non-cancelable dialog whose
 * buttons both finish the activity. A recommended upgrade appears only after three earlier
 * recommendations have been suppressed, tracked by a stored counter.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.api.model.VersionInfoResponse;

public class UpdateDialogHelper {

    public static void handleVersionResponse(final BaseActivity activity, VersionInfoResponse response) {
        // A null response leaves all state unchanged.
        if (response != null) {
            // in case server asked to use https
            if (response.forcedSsl && AppConfig.SSL_ENABLED) {
                ApiUrls.setHttps(true);
            }
            // If corporate booking is enabled on the server but not yet locally, the user logs in
            // again. If it is disabled, the user's corporate flag is updated from the response and
            // the corporate view selection is cleared.
            if (response.isCorporateEnabled) {
                if (!AppPreferences.isCorporateBookingEnabled()) {
                    loginCorporateUser();
                }
            } else {
                BookingUtils.updateCorporateFlag(UserSession.getInstance().getUser(), response);
                AppPreferences.setCorporateViewSelected(false);
            }
            // A forced upgrade takes precedence; the recommended flag is ignored when both are
            // set.
            if (response.forceUpgrade) {
                showForcedUpgradeDialog(activity);
            } else if (response.recommendedUpgrade) {
                showUpgradeDialog(activity);
            }
        }
    }

    /**
     * Repeats mobile login using the session user's phone, country code and email plus the push
     * registration id. Without a user in the session it does nothing. On success the session
     * user is replaced; errors are ignored.
     */
    private static void loginCorporateUser() {
        User user = UserSession.getInstance().getUser();
        if (user == null) {
            return;
        }
        User inputUser = new User();
        inputUser.setGcmRegisterInput(AppPreferences.getGcmRegId());
        inputUser.phone = user.phone;
        inputUser.countryCode = user.countryCode;
        inputUser.email = user.email;
        ApiRequester.postRequest(User.class, ApiUrls.getMobileLoginUrl(), new AbstractRequestCallback() {
            @Override
            public void onResponse(Object response) {
                updateUser((User) response);
            }

            @Override
            public void onErrorResponse(ApiError error) {
            }

            public void updateUser(User user) {
                UserSession.getInstance().updateUser(user);
            }
        }, inputUser, "CorporateLogin");
    }

    public static void showUpgradeDialog(final BaseActivity activity) {
        // Stored counts 0, 1 and 2 are raised to 1, 2 and 3 without showing anything; at 3 or more
        // the dialog appears. Skip resets the count to 0 and restarts the suppression. Update
        // leaves the count, so the next recommendation shows the dialog again.
        final int recommendUpdateCount = AppPreferences.getRecommendUpdateCount();
        if (recommendUpdateCount < 3) {
            AppPreferences.setRecommendUpdateCount(recommendUpdateCount + 1);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.update_available_title))
                .setMessage(activity.getString(R.string.update_available_msg))
                .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Does nothing if the activity is already finishing or destroyed when the
                        // tap arrives.
                        if (activity != null && !activity.isFinishingOrDestroyed()) {
                            AppUtils.openAppInStore(activity);
                        }
                    }
                }).setNegativeButton(R.string.skip, new DialogInterface.OnClickListener() {
            @SuppressWarnings("deprecation")
            public void onClick(final DialogInterface dialog, int id) {
                if (activity != null && !activity.isFinishingOrDestroyed()) {
                    AppPreferences.setRecommendUpdateCount(0);
                    dialog.cancel();
                }
            }
        }).setCancelable(false).show();
    }

    public static void showForcedUpgradeDialog(final BaseActivity activity) {
        //show update dialog only if user is logged in
        if(!UserSession.isLoggedIn()){
            return;
        }
        // Resets the count so a later recommended upgrade starts its suppression from zero.
        AppPreferences.setRecommendUpdateCount(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.update_required_title))
                .setMessage(activity.getString(R.string.update_required_msg))
                .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (activity != null && !activity.isFinishingOrDestroyed()) {
                            AppUtils.openAppInStore(activity);
                            // Both buttons finish the activity, so neither leaves it running.
                            activity.finish();
                        }
                    }
                }).setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
            @SuppressWarnings("deprecation")
            public void onClick(final DialogInterface dialog, int id) {
                if (activity != null && !activity.isFinishingOrDestroyed()) {
                    dialog.cancel();
                    activity.finish();
                }
            }
        }).setCancelable(false).show();
    }
}

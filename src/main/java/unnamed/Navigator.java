/*
 * Implements the auth landing navigator on top of one BaseActivity: each call becomes a dialog,
 * bottom sheet, snackbar, permission request, or an activity result followed by finish. Login
 * options are filtered before the UI shows them, and a pick in the secondary options dialog goes
 * back through the activity when it exposes an auth options provider. The OTP and email
 * verification sheets are built with listeners that relay their outcome to the caller's listener,
 * while the profile and sign-in results end the flow by finishing the activity.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.auth.model.OtpVerificationModel;
import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.core.api.model.Country;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.social_login.SecondaryAuthOptionInitConfig;
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;
import com.lormevan.consumer.social_login.models.LinkEmailRequest;
import com.lormevan.consumer.social_login.otp.OTPBottomSheet;
import com.lormevan.consumer.social_login.presenter.AuthEmailVerificationBottomSheetPresenter;
import com.lormevan.consumer.social_login.views.AuthEmailVerificationBottomSheet;

import java.util.ArrayList;
import java.util.List;

/** Opens the screens and links that a view or presenter asks for, from its activity. */
public class Navigator implements AuthLandingNavigator {
    /**
     * Every screen, dialog, snackbar and result goes through this one activity.
     */
    protected final BaseActivity activity;

    public Navigator(BaseActivity activity) {
        this.activity = activity;
    }

    /** Opens the url (a deep link or a web page) in whatever handles it; empty urls do nothing. */
    public void openUrl(String url) {
        AppUtils.openUrl(activity, url);
    }

    @Override
    public void showLoader() {
        activity.showProgressDialog();
    }

    @Override
    public void hideLoader() {
        activity.hideProgressDialog();
    }

    /** Phone, Truecaller (unless turned off), chat app, outside account and email options. */
    @Override
    public List<LoginOption> getSupportedLoginOptions(List<LoginOption> loginOptions) {
        // A null list stays null rather than becoming an empty one.
        if (loginOptions == null) {
            return null;
        }
        List<LoginOption> supported = new ArrayList<>();
        for (LoginOption option : loginOptions) {
            // Keeps types 1 to 5 inclusive and drops type 2 while AppConfig turns Truecaller off;
            // for example types 1, 2, 6 and a null entry give 1 and 2, or only 1 with Truecaller
            // off.
            if (option != null && option.type >= 1 && option.type <= 5
                    && !(option.type == 2 && AppConfig.isTruecallerDisabled())) {
                supported.add(option);
            }
        }
        // An empty result comes back as null, so callers see the same value for no input and for
        // no supported option.
        return supported.isEmpty() ? null : supported;
    }

    /**
     * Lists the other options under the config's title; a pick goes to the host's options provider,
     * and, where country selection is on, "Change country" picks a country for the listener.
     */
    @Override
    public void openSecondaryAuthOptions(final SecondaryAuthOptionInitConfig config, final PrimaryAuthOptionsFragment2.CountryChangeListener countryChangeListener) {
        // Null entries are dropped first so that the labels below and the dialog's which index
        // line up with this list.
        final List<LoginOption> options = new ArrayList<>();
        if (config.getConfig().getPrimaryOptions() != null) {
            for (LoginOption option : config.getConfig().getPrimaryOptions()) {
                if (option != null) options.add(option);
            }
        }
        // labels[i] is the label of option i, so which maps straight back into options.
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = options.get(i).label;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(config.getTitle())
                .setItems(labels, (dialog, which) -> {
                    // The pick is dropped when the activity isn't an AuthListener or has no
                    // options provider.
                    if (activity instanceof AuthListener && ((AuthListener) activity).getAuthOptionsProvider() != null) {
                        ((AuthListener) activity).getAuthOptionsProvider().onLoginOptionClicked(options.get(which), config.getSource());
                    }
                });
        // The neutral button appears only when the config allows country selection, and it routes
        // through pickCountry to the given listener.
        if (config.getConfig().isCountrySelectionEnabled()) {
            builder.setNeutralButton(R.string.change_country, (dialog, which) -> pickCountry(countryChangeListener));
        }
        builder.show();
    }

    /** The picked country goes to the host, when it listens for countries. */
    @Override
    public void openCountryPicker() {
        // With no listening host, the picker still opens, but pickCountry discards its result.
        if (activity instanceof PrimaryAuthOptionsFragment2.CountryChangeListener) {
            pickCountry((PrimaryAuthOptionsFragment2.CountryChangeListener) activity);
        } else {
            pickCountry(null);
        }
    }

    /**
     * Shows CountryCodePicker and turns its result into a Country: result[0] is matched against
     * the country names in a fresh CountryUtils map, and without a match a new Country is built
     * from result[0] and result[1].
     */
    private void pickCountry(final PrimaryAuthOptionsFragment2.CountryChangeListener listener) {
        CountryCodePicker.show(activity, result -> {
            if (listener != null) {
                // orElse builds the fallback Country before the search result is known, but a
                // match found by name is what gets passed on.
                listener.onCountrySelected(new CountryUtils().getCountryMap().values().stream()
                        .filter(c -> c.getCountryName().equals(result[0])).findFirst()
                        .orElse(new Country(result[0], result[1])));
            }
        });
    }

    @Override
    public void showError(String message) {
        activity.showSnackbar(message);
    }

    /**
     * Linking and user fetch errors are shown the same way as any other error, as a snackbar.
     */
    @Override
    public void showLinkingError(String message) {
        activity.showSnackbar(message);
    }

    @Override
    public void showUserFetchError(String message) {
        activity.showSnackbar(message);
    }

    @Override
    public void showProgressDialog(String message, boolean cancelable) {
        activity.showProgressDialog(message);
    }

    @Override
    public void finishFlow() {
        activity.finish();
    }

    @Override
    public LinkingCallback findLinkingCallback(String tag) {
        // Looks the fragment up by tag in the activity's support fragment manager; a missing
        // fragment, or one that isn't a LinkingCallback, gives null.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment instanceof LinkingCallback ? (LinkingCallback) fragment : null;
    }

    /**
     * The OTP sheet for the number, in its phone-change mode; a verified OTP goes to the token
     * holder and the listener, an error to the listener's result.
     */
    @Override
    public void startPhoneVerification(int flowType, final OtpTokenInterface tokenHolder, String countryCode, String phone,
                                       String email, final PhoneVerificationListener listener, String screenName) {
        final OTPBottomSheet sheet = new OTPBottomSheet();
        sheet.model = new OtpVerificationModel(2, phone, countryCode, null);
        sheet.listener = new OtpVerificationListener() {
            @Override
            public void onOtpVerified(User user, boolean otpAutomaticallyDetected, String message) {
                sheet.dismiss();
                // user.code becomes the OTP and user.otpAuthToken the verification token, each
                // null when the user is null.
                tokenHolder.setOtp(user != null ? user.code : null);
                tokenHolder.setPhoneVerificationToken(user != null ? user.otpAuthToken : null);
                listener.onVerified(true);
            }

            @Override
            public void onError(String message) {
                // This listener doesn't dismiss the sheet on an error; the caller gets false for
                // both flags along with the message.
                listener.onResult(false, false, message);
            }
        };
        // screenName is also the tag the sheet is shown under in the fragment manager.
        sheet.show(activity.getSupportFragmentManager(), screenName);
    }

    /**
     * The email verification sheet for the email of the link request, under the provider of the
     * request; its presenter reports a success as verified and a failure or error as the result.
     */
    @Override
    public void startEmailVerification(int flowType, LoginRequest request, LinkEmailRequest linkRequest,
                                       final EmailVerificationListener listener, String screenName) {
        AuthEmailVerificationBottomSheet sheet = new AuthEmailVerificationBottomSheet();
        android.os.Bundle args = new android.os.Bundle();
        // The provider argument is the request's authMode, null when there is no request.
        args.putString(AuthEmailVerificationBottomSheet.ARG_AUTH_PROVIDER, request != null ? request.authMode : null);
        sheet.setArguments(args);
        // The presenter gets its own AuthNavigator on the same activity, and the listener below
        // turns its outcomes into calls on the caller's listener.
        sheet.presenter = new AuthEmailVerificationBottomSheetPresenter(sheet, request, flowType, new AuthNavigator(activity),
                new BottomSheetListener() {
                    @Override
                    public void setResult(boolean success) {
                        if (success) {
                            listener.onVerified(true);
                        } else {
                            // A plain failure reaches the caller with a null message; only
                            // showError passes text along.
                            listener.onResult(false, false, null);
                        }
                    }

                    @Override
                    public void showError(boolean isCancelable, boolean showToast, String message) {
                        listener.onResult(false, false, message);
                    }
                }, screenName, flowType);
        // The email is set on the presenter before the sheet shows, null when there is no link
        // request.
        sheet.presenter.setEmail(linkRequest != null ? linkRequest.email : null);
        sheet.show(activity.getSupportFragmentManager(), screenName);
    }

    @Override
    public void onProfileUpdateResult(String key, String emailVerificationToken, String authMode,
                                      String phoneVerificationToken, boolean status) {
        // The five-argument form forwards with a null reason.
        onProfileUpdateResult(key, emailVerificationToken, authMode, phoneVerificationToken, status, null);
    }

    /** Hands the outcome and its tokens back to the opener of the flow, which then ends. */
    @Override
    public void onProfileUpdateResult(String key, String emailVerificationToken, String authMode,
                                      String phoneVerificationToken, boolean status, String reason) {
        // Each value goes under its fixed key even when it is null, so the opener reads all five
        // keys the same way.
        Intent data = new Intent().putExtra("key", key).putExtra("email_verification_token", emailVerificationToken)
                .putExtra("auth_mode", authMode).putExtra("phone_verification_token", phoneVerificationToken)
                .putExtra("reason", reason);
        // status picks RESULT_OK or RESULT_CANCELED, and the data goes back in both cases before
        // the activity finishes.
        activity.setResult(status ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        activity.finish();
    }

    /** The user is applied and kept as OTPVerifyActivity does after a sign-in, and the flow ends. */
    @Override
    public void onSignInSuccess(SignInResult result, UserAnalyticsData analyticsData) {
        // Only result.user is taken from the sign-in result; the rest follows the fetched-user
        // path.
        onUserFetched(result.user, analyticsData);
    }

    @Override
    public void onUserFetched(User user, UserAnalyticsData analyticsData) {
        // The user is applied to the app config and then to the session, after which the activity
        // finishes with RESULT_OK and no data.
        AppConfigManager.getInstance().applyUser(user);
        UserSession.getInstance().updateUser(user);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public boolean canRequestPermissions() {
        // True while fine location is not granted, so there is still something to ask for.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void showPermissionDialog() {
        // Asks for fine location with request code 1; the answer comes back through the activity's
        // permission result callback.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }
}

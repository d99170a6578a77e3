/*
 * Signs a user in by phone number, either by requesting a one-time code for a typed number or
 * through the Truecaller SDK. Truecaller is used only when its button is usable and not disabled
 * by app config. A typed number is checked and sent to the generate-OTP endpoint, and a reply
 * opens OTPVerifyActivity with request code 1001. A success result from that screen sets this
 * activity's result, refreshes app config, opens home and finishes. A Truecaller profile is posted
 * to the sign-in endpoint. A known user is stored in the session and tracked; otherwise the
 * Truecaller number goes to OTP verification marked as Truecaller-verified.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.GenerateOtpResponse;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.ui.view.button.IconRoundProgressButton;
import com.truecaller.android.sdk.TrueButton;
import com.truecaller.android.sdk.TrueClient;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiError;
import unnamed.ApiHeaders;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AbstractRequestCallback;
import unnamed.ApsalarTracker;
import unnamed.AnalyticsManager;
import unnamed.AppConfigManager;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BlueshiftEventTracker;
import unnamed.BookingUtils;
import unnamed.CountryCodePicker;
import unnamed.DateUtils;
import unnamed.ErrorHandler;
import unnamed.EcommerceDimensions;
import unnamed.GaTrackingHelper;
import unnamed.ImageLoader;
import unnamed.ImageRequestListener;
import unnamed.ImageResource;
import unnamed.ImageTarget;
import unnamed.InputValidator;
import unnamed.JsonUtils;
import unnamed.ReferralWelcome;
import unnamed.TrueCallback;
import unnamed.UserSession;

public class SignUpActivity extends BaseActivity {

    private EditText phoneNumberField;

    /**
     * Defaults until the picker returns. The name feeds the flag image URL, with spaces turned
     * into hyphens.
     */
    private String countryCode = "+91";
    private String countryName = "India";
    private IconRoundProgressButton sendOtpButton;
    private ImageView countryFlag;
    private TextView countryCodeText;
    /**
     * User handed back by a cancelled OTP screen; it is passed again to the next OTP screen so it
     * carries across attempts.
     */
    private User existingUser = null;
    /**
     * Set whenever the send button leaves its loading state; onResume then restores the chevron
     * icon text and clears the flag.
     */
    private boolean resetSendButtonOnResume = false;
    private final String TAG = SignUpActivity.class.getSimpleName();

    private TrueClient truecallerClient;
    /**
     * Set only by a Truecaller success. Login tracking labels the sign-in "TrueCaller" or "Manual"
     * by whether it is null, and the not-present branch reads its number.
     */
    private TrueProfile truecallerProfile;

    @Override
    protected String getScreenName() {
        return "sign_up_1";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup_activity);
        setToolbarTitle(R.string.mobile_number);
        bindViews();
        ReferralWelcome.fetchReferral(getScreenName(), this, false);

        // The Truecaller button is only looked up above API level 14. Below that, truecallerClient
        // stays null so onActivityResult skips the SDK, and the stored visibility flag keeps its
        // earlier value.
        if (Build.VERSION.SDK_INT > 14) {
            TrueButton trueButton = (TrueButton) findViewById(R.id.com_truecaller_android_sdk_truebutton);
            if (trueButton.isUsable() && !AppConfig.isTruecallerDisabled()) {
                trueButton.setVisibility(View.VISIBLE);
                findViewById(R.id.truecaller_divider).setVisibility(View.VISIBLE);
                truecallerClient = new TrueClient(this, truecallerCallback);
                trueButton.setTrueClient(truecallerClient);
                AppPreferences.setTruecallerVisible(true);
            } else {
                trueButton.setVisibility(View.GONE);
                findViewById(R.id.truecaller_divider).setVisibility(View.GONE);
                AppPreferences.setTruecallerVisible(false);
            }
        }
        // Reported on every creation from the stored flag, which on old API levels may come from
        // an earlier run.
        GaTrackingHelper.trackEvent("First App Start", "Show TrueCaller", String.valueOf(AppPreferences.isTruecallerVisible()));
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (resetSendButtonOnResume) {
            // The OTP reply path empties the button text before leaving for the OTP screen; the
            // chevron icon comes back here when the user returns.
            sendOtpButton.setText(getString(R.string.icon_chevron_right));
            resetSendButtonOnResume = false;
        }
    }

    private void bindViews() {
        phoneNumberField = (EditText) findViewById(R.id.ed_phone_number);
        sendOtpButton = (IconRoundProgressButton) findViewById(R.id.send_otp_layout);
        sendOtpButton.setText(getString(R.string.icon_chevron_right));
        countryFlag = (ImageView) findViewById(R.id.country_code_flag);
        countryCodeText = (TextView) findViewById(R.id.replace_holder_for_flag);
        countryFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickCountryCode();
            }
        });
        setupSendOtpClick();
        countryCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickCountryCode();
            }
        });
    }

    private void pickCountryCode() {
        CountryCodePicker.show(activity, new CountryCodePicker.OnCountryPickedListener() {
            @Override
            public void onCountryPicked(String[] result) {
                // The picker result holds the country name at index 0 and the dial code at index
                // 1.
                countryCode = result[1];
                countryName = result[0];
                countryName = countryName.replace(' ', '-');
                countryCodeText.setText(countryCode);
                // The dial code text shows until the flag image loads; the success callback in
                // loadCountryFlag swaps the flag back in.
                countryFlag.setVisibility(View.INVISIBLE);
                countryCodeText.setVisibility(View.VISIBLE);
                // Clears an earlier validation error, since the check depends on the selected
                // country code.
                phoneNumberField.setError(null);
                loadCountryFlag();
                GaTrackingHelper.trackEvent("First App Start", "Country Change", countryCode);
            }
        });
    }

    private void loadCountryFlag() {
        ImageLoader.loadImage(context, ApiUrls.getCountryFlagUrl(countryName), 32, 32,
                new ImageRequestListener<String, ImageResource>() {
                    @Override
                    public boolean onException(Exception e, String model, ImageTarget<ImageResource> target,
                                     boolean isFirstResource) {
                        // Both callbacks return false and only switch which of flag or code text
                        // is visible; once the activity is finishing they change nothing.
                        if (isFinishingOrDestroyed()) return false;
                        countryFlag.setVisibility(View.INVISIBLE);
                        countryCodeText.setVisibility(View.VISIBLE);
                        countryCodeText.setText(countryCode);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(ImageResource resource, String model, ImageTarget<ImageResource> target,
                                     boolean isFirstResource, boolean isFromMemoryCache) {
                        if (isFinishingOrDestroyed()) return false;
                        countryFlag.setVisibility(View.VISIBLE);
                        countryCodeText.setVisibility(View.INVISIBLE);
                        return false;
                    }
                }, countryFlag);
    }


    private void setupSendOtpClick() {
        sendOtpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while a request is pending, so this button has at most one OTP
                // request in flight.
                if (sendOtpButton.isLoading()) return;

                // Reads the field with the selected dial code removed by
                // AppUtils.stripCountryCode.
                String phoneNumber = getPhoneNumber();
                boolean shouldCallApi = false;
                String errorTrackMsg = null;

                // A '+' still present after stripping always rejects the number. For example, with
                // code +44 any text without '+' is sent, while with +91 text that fails
                // isValidPhoneNumber shows the wrong-mobile error.
                if (TextUtils.isEmpty(phoneNumber)) {
                    errorTrackMsg = getString(R.string.enter_phone_number);
                    phoneNumberField.setError(errorTrackMsg);

                } else if (!phoneNumber.contains("+")
                        && (!"+91".equals(countryCode) || InputValidator.isValidPhoneNumber(phoneNumber))) {
                    // only +91 numbers are checked against the mobile number format
                    shouldCallApi = true;

                } else {
                    errorTrackMsg = getString(R.string.wrong_mobile);
                    phoneNumberField.setError(errorTrackMsg);

                }

                if (shouldCallApi) {
                    // The loading state blocks repeat taps until the OTP callback resets it.
                    sendOtpButton.setLoadingWithText(true, "", true);
                    requestOtp(phoneNumber);

                } else {
                    // A failed check also marks the button for reset on resume and sends the error
                    // text as the tracking label.
                    resetSendOtpButton();
                    GaTrackingHelper.trackEvent("First App Start", "Phone Number Submit", errorTrackMsg);
                }

            }
        });
    }

    private void requestOtp(String phoneNumber) {
        // A GET with basic auth headers; the number, the selected dial code and the string "login"
        // go into the URL.
        ApiRequester.getRequest(GenerateOtpResponse.class,
                ApiUrls.getGenerateOtpUrl(phoneNumber, countryCode, "login"), otpResponseListener, ApiHeaders.getBasicAuthHeaders(), getRequestTag());
    }

    private void resetSendOtpButton() {
        sendOtpButton.setLoading(false);
        resetSendButtonOnResume = true;
    }

    private final AbstractRequestCallback<GenerateOtpResponse> otpResponseListener = new AbstractRequestCallback<GenerateOtpResponse>() {
        @Override
        public void onResponse(GenerateOtpResponse response) {
            // Reset comes first so the button leaves loading on both outcomes; the emptied text is
            // restored in onResume.
            resetSendOtpButton();
            sendOtpButton.setText("");
            if (response != null) {
                boolean isExistingUser = response.isUserPresent;
                // Any stored session user is cleared before verification starts for this number.
                UserSession.getInstance().clearUser();
                // The number is read from the field again at reply time, so it reflects the
                // field's current contents.
                openOtpVerify(isExistingUser, getPhoneNumber(), countryCode, false);

            } else {
                GaTrackingHelper.trackEvent("First App Start", "Phone Number Submitted", getString(R.string.server_error_message));
                Toast.makeText(context, getString(R.string.server_error_message), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onErrorResponse(ApiError error) {
            if (isFinishingOrDestroyed()) return;
            resetSendOtpButton();
            GaTrackingHelper.trackEvent("First App Start", "Phone Number Submitted", ErrorHandler.getErrorMessage(error, false));
        }
    };

    /**
     * Builds the auth model from the given number and dial code. is_new_user is the inverse of
     * isExistingUser, and request code 1001 routes the result back to onActivityResult.
     */
    private void openOtpVerify(boolean isExistingUser, String phoneNumber, String countryCode, boolean trueCallerVerified) {
        User authUser = new User();
        authUser.phone = phoneNumber;
        authUser.countryCode = countryCode;
        Intent intent = new Intent(context, OTPVerifyActivity.class);
        intent.putExtra("is_new_user", !isExistingUser);
        intent.putExtra("AUTH_MODEL", authUser);
        if (existingUser != null) {
            intent.putExtra("user", existingUser);
        }
        intent.putExtra("verified_via_truecaller", trueCallerVerified);
        startActivityForResult(intent, 1001);
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);

        EcommerceDimensions dimensions = new EcommerceDimensions();
        dimensions.put(50, trueCallerVerified ? "TrueCaller" : "Manual");
        GaTrackingHelper.trackEvent("First App Start", "Phone Number Submitted", isExistingUser ? "Already Existing" : "New Customer", dimensions);
    }

    private String getPhoneNumber() {
        return AppUtils.stripCountryCode(phoneNumberField.getText().toString(), countryCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The Truecaller client sees every result first. If it consumes the result, the OTP
        // handling below is skipped; an SDK exception is logged to Crashlytics and treated as not
        // consumed.
        if (truecallerClient != null) {
            boolean consumed = false;
            try {
                consumed = truecallerClient.onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                Crashlytics.logException(e);
            }

            if (consumed) return;
        }

        super.onActivityResult(requestCode, resultCode, data);
        // A success from the OTP screen ends sign-up here. A cancel that returns a user only
        // stores that user for the next attempt.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            hideProgressDialog();
            AppConfigManager.getInstance().refresh(getRequestTag());
            openHome();
            finish();
        } else if (requestCode == 1001 && resultCode == RESULT_CANCELED
                && data != null && data.hasExtra("user")) {
            existingUser = data.getParcelableExtra("user");
        }
    }

    private void openHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }

    TrueCallback truecallerCallback = new TrueCallback() {
        @Override
        public void onSuccess(TrueProfile t) {
            GaTrackingHelper.trackEvent("First App Start", "TrueCaller Click", "Success");

            // The progress dialog stays up until loginResponseListener hides it.
            showProgressDialog("");
            truecallerProfile = t;
            AppPreferences.setTrueProfile(JsonUtils.toJson(t));
            User user = new User();
            String mobileNumber = t.phoneNumber;
            user.countryCode = CountryCodePicker.getDialCode(t.countryCode);
            // The dial code's length is cut from the front of the profile number, so that number
            // must begin with the dial code: "+91" and "+911234567890" give "1234567890".
            user.phone = mobileNumber.substring(user.countryCode.length(), mobileNumber.length());
            user.isLoggedViaTrueCaller = true;
            user.trueCallerPayload = t.payload;
            user.trueCallerSignature = t.signature;
            user.setGcmRegisterInput(AppPreferences.getGcmRegId());
            // The reply goes to loginResponseListener, which is the only place the user's sign-in
            // result is handled.
            ApiRequester.sendRequest(User.class, 1,
                    ApiUrls.getNewSignInUrl(), loginResponseListener, user.toJson(), ApiHeaders.getBasicAuthHeaders(),
                    getRequestTag());
        }

        @Override
        public void onFailure(TrueError e) {
            GaTrackingHelper.trackEvent("First App Start", "TrueCaller Click", "ERROR:" + e.getErrorType());
            Toast.makeText(SignUpActivity.this, R.string.truecaller_error_msg, Toast.LENGTH_SHORT).show();
        }
    };

    AbstractRequestCallback<User> loginResponseListener = new AbstractRequestCallback<User>() {
        @Override
        public void onResponse(User user) {
            // Set before the lifecycle check, so it is recorded even when the activity is already
            // closing.
            AppPreferences.setGcmTokenSavedToServer(true);
            if (isFinishingOrDestroyed()) return;
            hideProgressDialog();
            if (user == null) return;

            // A null isUserPresent counts as present; only an explicit false takes the OTP route.
            if (user.isUserPresent == null || user.isUserPresent) {
                AppConfigManager.getInstance().applyUser(user);
                UserSession.getInstance().updateUser(user);
                // Referral values and the cached closest booking are reset to empty on every
                // successful sign-in.
                AppPreferences.setReferralCode("");
                AppPreferences.setReferralString("");

                AppPreferences.setHomePageClosestBooking("");

                JSONObject eventParams = new JSONObject();
                // Each put can throw JSONException. A failure is logged, and the event is still
                // sent with the fields put so far.
                try {
                    eventParams.put("uid", user.id);
                    eventParams.put("em", user.email);
                    eventParams.put("sem", AppUtils.sha1(user.email));
                    eventParams.put("age", DateUtils.getAgeFromString(user.dob));
                    eventParams.put("g", ApsalarTracker.normalizeGender(user.gender));
                    eventParams.put("rt", "");
                    double[] latLng = AppUtils.getLastKnownLatLng();
                    // The last known location array holds latitude at index 0 and longitude at
                    // index 1.
                    eventParams.put("lat", latLng[0]);
                    eventParams.put("lon", latLng[1]);
                } catch (JSONException e) {
                    Crashlytics.logException(e);
                }
                ApsalarTracker.trackEvent("Login", eventParams);

                EcommerceDimensions dimensions = new EcommerceDimensions();
                dimensions.put(43, user.countryCode);
                dimensions.put(50, truecallerProfile != null ? "TrueCaller" : "Manual");
                GaTrackingHelper.trackEvent("Sign In", "Success", "Not a referral", dimensions);
                AnalyticsManager.getInstance().sendEvent("sign_in");
                BookingUtils.setCrashlyticsUser(user.id, user.getFullName(), user.email);
                AppPreferences.setCrashalyticsUserInfoUpdated(true);
                BlueshiftEventTracker.getInstance().identifyUser(user);

                AppPreferences.setFirstUserSession(true);

                // The result is set before finishing so the caller sees RESULT_OK, and home is
                // opened as the next screen.
                setResult(RESULT_OK);
                openHome();
                finish();

            } else {
                // Only the Truecaller request uses this listener, so truecallerProfile is set
                // here. The number is split the same way as in onSuccess, and verification is
                // flagged as Truecaller.
                String mobileNumber = truecallerProfile.phoneNumber;
                String dialCode = CountryCodePicker.getDialCode(truecallerProfile.countryCode);
                openOtpVerify(false, mobileNumber.substring(dialCode.length(), mobileNumber.length()), dialCode, true);
            }
        }

        @Override
        public void onErrorResponse(ApiError error) {
            if (isFinishingOrDestroyed()) return;
            hideProgressDialog();
            resetSendOtpButton();
            ServerErrorModel errorModel = ErrorHandler.getServerError(error);
            String errorMessage;
            // Server error code 59 shows its own message in an OK dialog. Any other error uses the
            // generic message, and both are reported as a failed sign-up.
            if (errorModel != null && errorModel.code == 59) {
                errorMessage = errorModel.message;
                BookingUtils.showOkDialog(activity, errorModel.message);

            } else {
                errorMessage = ErrorHandler.getErrorMessage(error, false);
            }
            GaTrackingHelper.trackEvent("Sign Up", "Failed", errorMessage);
        }
    };
}

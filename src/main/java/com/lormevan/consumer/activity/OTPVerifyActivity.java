/*
 * Verifies a one-time code sent by SMS in one of three flows, chosen from the launching intent:
 * payment method verification when a payment method id other than -1 is passed, a phone number
 * change, or sign-in/sign-up. onCreate reads the extras, sets the title, wires the views,
 * registers an SMS receiver (asking for SMS permission first when needed) and fills in user
 * details. The receiver callback fills the code field and, for returning users, presses submit
 * itself. Submission either PUTs the code for the payment method or the phone change, or posts a
 * sign-up/sign-in request whose callback stores the user, sends tracking and finishes with
 * RESULT_OK. Backing out finishes with RESULT_CANCELED and the typed name, email and referral
 * code.
 */
package com.lormevan.consumer.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.UpdateUserPaymentMethod;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.receiver.SmsReceiver;
import com.lormevan.consumer.service.FetchApplicationService;
import com.lormevan.consumer.ui.custom.OtpVerificationView;
import com.lormevan.consumer.ui.custom.UserDetailLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.IconRoundProgressButton;
import com.truecaller.android.sdk.TrueProfile;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiHeaders;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AgreementLinks;
import unnamed.AnalyticsManager;
import unnamed.ApsalarTracker;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BlueshiftEventTracker;
import com.google.gson.JsonObject;
import unnamed.BookingUtils;
import unnamed.DateUtils;
import unnamed.DefaultEventTracker;
import unnamed.EcommerceDimensions;
import unnamed.ErrorHandler;
import unnamed.GaTrackingHelper;
import unnamed.PermissionUtils;
import unnamed.ReferralWelcome;
import unnamed.TrackingConfig;
import unnamed.AppConfigManager;
import unnamed.UserSession;

public class OTPVerifyActivity extends BaseActivity{

    private static final String TAG = OTPVerifyActivity.class.getSimpleName();
    /**
     * Login model from the AUTH_MODEL extra; submitOtp writes the entered code into it and
     * submitUserAuth sends it, so outside the payment flow onCreate finishes when it is null.
     */
    private User user;
    private boolean isNewUser;
    private  boolean isChangingPhoneNumber=false;
    /**
     * Set by stopLoading; the next onResume puts the ok icon back on the submit button and clears
     * it.
     */
    private boolean showOkOnResume = false;

    private IconRoundProgressButton submitButton;

    private OyoTextView sendButton;
    private TextView bottomStringView;
    private EditText otpEditText;
    private OtpVerificationView otpVerificationView;
    private UserDetailLayout userDetailLayout;

    /**
     * Creation time of the screen; registerSmsReceiver scans the inbox from two seconds before it,
     * so an SMS that arrived just before the screen opened can still be picked up.
     */
    private long startTime;
    /**
     * Set once the SMS callback has filled in the code; it picks the Auto/Manual tracking labels
     * and makes resetSubmitState show the auto-detect state again after a failed submit.
     */
    private boolean otpAutoDetected;
    /**
     * Set by applyReferralState when the referral code came from preferences rather than the form;
     * it picks the success tracking label.
     */
    private boolean referralAutoDetected;
    private boolean verifiedViaTrueCaller;
    /**
     * -1 means no payment method; isPaymentMethodFlow tests only this value, so any other id, 0
     * included, selects the payment flow.
     */
    private long userPaymentMethodId = -1;
    private UserPaymentMethod userPaymentMethod = null;
    private TrueProfile trueProfile;

    private SmsReceiver smsReceiver;

    @Override
    public String getScreenName() {
        return isChangingPhoneNumber ? "verify_mobile_change" : "sign_up_2";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flow flags must be read before the title and view setup below, because every branch
        // there and isPaymentMethodFlow depend on them.
        userPaymentMethodId = getIntent().getLongExtra("user_payment_method_id", -1);
        user = getIntent().getParcelableExtra("AUTH_MODEL");
        isChangingPhoneNumber = getIntent().getBooleanExtra("change_phone_number",false);
        isNewUser = getIntent().getBooleanExtra("is_new_user",false);
        verifiedViaTrueCaller = getIntent().getBooleanExtra("verified_via_truecaller",false);
        if (verifiedViaTrueCaller) {
            // Only fetched in the caller-ID case; populateUserDetails and submitUserAuth both
            // check it for null before reading it.
            trueProfile = BookingUtils.getTrueProfile();
        }
        setContentView(R.layout.activity_otp_verify);

        startTime =  System.currentTimeMillis();

        // In the payment flow the title names the method looked up by id; if no method matches,
        // the title is left as it is.
        if (isPaymentMethodFlow()) {
            userPaymentMethod = AppConfigManager.getInstance().getPaymentMethodById(userPaymentMethodId);
            if (userPaymentMethod != null) {
                setTitleText(getString(R.string.user_payment_method_otp_verify, userPaymentMethod.getName()));
            }
        } else if(isChangingPhoneNumber) {
            setTitleResource(R.string.activity_verify_otp);
        } else {
            if(isNewUser)
            {
                setTitleText(getString(R.string.create_account));
            }else {
                setTitleText(getString(R.string.welcome_back));
            }
        }

        initViews();
        // Runs after initViews and the payment method lookup, because the SMS callback writes into
        // the views and the receiver flow number depends on userPaymentMethod.
        registerSmsReceiver();

        // New users with no stored referral code fetch one, and applyReferralState runs in the
        // callback; with a stored code the welcome dialog shows and the state is applied at once.
        // populateUserDetails also calls applyReferralState, so it can run more than once.
        if(isNewUser) {
            if (TextUtils.isEmpty(AppPreferences.getReferralCode())) {
                ReferralWelcome.fetchReferralWithCallback(getScreenName(), this, true, new ReferralWelcome.ReferralCallback() {
                    @Override
                    public void onDone() {
                       applyReferralState();
                    }
                });
            } else {
                ReferralWelcome.showWelcomeDialog(this, AppPreferences.getReferralString());
                applyReferralState();
            }
        }

        // With caller-ID verification the code entry is hidden; isOtpValid then lets a new user
        // through with an empty code.
        if (verifiedViaTrueCaller) {
            otpVerificationView.hideViews();
        }

        // Analytics and sign-up mode in the view are only on for sign-in/sign-up, not for phone
        // change or payment verification.
        otpVerificationView.setAnalyticsEnabled(isLoginFlow());
        otpVerificationView.setSignUpFlow(isNewUserOtpFlow());
        otpVerificationView.setUPMId(userPaymentMethodId);

        // The payment flow needs no user. Otherwise a missing AUTH_MODEL ends the screen, since
        // submitOtp would dereference it; onDestroy still unregisters the receiver registered
        // above.
        if (isPaymentMethodFlow()) {
            showPaymentMethodOtp();
        } else if (user == null) {
            finish();
        } else {
            populateUserDetails();
        }
    }

    public boolean isChangingPhoneNumber() {
        return isChangingPhoneNumber;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the ok icon that stopLoading asked for once the screen is visible again, then
        // clears the request so it happens once.
        if (showOkOnResume) {
            submitButton.setText(getString(R.string.icon_ok));
            showOkOnResume = false;
        }
    }

    private void initViews() {

        otpVerificationView = (OtpVerificationView) findViewById(R.id.otp_verification_card);
        otpEditText = otpVerificationView.getEditText();
        bottomStringView = (TextView) findViewById(R.id.bottom_string);
        userDetailLayout = (UserDetailLayout) findViewById(R.id.user_detail_layout);

        sendButton = (OyoTextView) findViewById(R.id.btn_send);
        submitButton =(IconRoundProgressButton)findViewById(R.id.submit_layout);

        submitButton.setText(getString(R.string.icon_ok));
        setClickListeners();
    }

    private void setClickListeners() {
        // The send button always goes through submitOtp, so it uses the phone change or
        // sign-in/sign-up path even in the payment flow.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                if (sendButton.isEnabled() && isOtpValid()) {
                    sendButton.setLoading(true);
                    submitOtp(otpEditText.getText().toString());
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during a request are dropped; performClick from the SMS callback passes
                // through the same check, so an auto-submit cannot start a second request.
                if(isFinishingOrDestroyed() || submitButton.isLoading()) {
                    return;
                }
                // The payment flow skips isOtpValid and sends the field text as it is; the other
                // flows need valid input before the loading state starts.
                if (isPaymentMethodFlow()) {
                    submitButton.setLoadingWithText(true, "", true);
                    verifyPaymentMethodOtp(otpEditText.getText().toString(), userPaymentMethodId);
                } else if(isOtpValid()) {
                    submitButton.setLoadingWithText(true, "", true);
                    submitOtp(otpEditText.getText().toString());
                    // The entered-code event is only tracked for sign-in/sign-up, labelled by
                    // whether the SMS callback filled the code.
                    if (isLoginFlow()) {
                        GaTrackingHelper.trackEvent(isNewUser ? "Sign Up" : "Sign In",
                                "OTP Entered",
                                otpAutoDetected == true ? "Auto" : "Manual");
                    }
                }else{
                    // isOtpEntered has already put an error on the field; this only restores the
                    // button to its idle look.
                    submitButton.setLoading(false);
                    submitButton.setText(getString(R.string.icon_ok));
                }
            }
        });
    }

    /**
     * PUTs the code with update set to "verify" to this method's URL. A verified response is
     * marked connected, saved in AppConfigManager and returned as the user_payment_method extra
     * with RESULT_OK. A null or unverified response counts as a wrong code.
     */
    private void verifyPaymentMethodOtp(String otp, long upmId) {
        UpdateUserPaymentMethod updateUserPaymentMethod = new UpdateUserPaymentMethod();
        updateUserPaymentMethod.otp = otp;
        updateUserPaymentMethod.update = "verify";

        ApiRequester.putRequest(UserPaymentMethod.class, ApiUrls.getPaymentMethodUrl(upmId), new AbstractRequestCallback<UserPaymentMethod>() {

            @Override
            public void onResponse(UserPaymentMethod response) {
                // The response may arrive after the screen started finishing; returning here keeps
                // it from touching views or setting a result.
                if (isFinishingOrDestroyed()) {
                    return;
                }
                if (response != null && response.isVerified) {
                    response.isConnected = true;
                    AppConfigManager.getInstance().updateUserPaymentMethod(response);

                    Intent intent = new Intent();
                    intent.putExtra("user_payment_method", response);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // Wrong code: the toast is shown and the buttons return to idle so the user
                    // can retry.
                    Toast.makeText(activity, R.string.invalid_otp, Toast.LENGTH_SHORT).show();
                    resetSubmitState();
                }
            }

            @Override
            public void onErrorResponse(ApiError error) {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                ErrorHandler.handleError(error);
                resetSubmitState();
            }
        }, updateUserPaymentMethod, getRequestTag());
    }

    private void showPaymentMethodOtp() {
        configureOtpVisibility();
        otpVerificationView.hideMobileNumber();
    }

    /**
     * Only returning users change here: the detail form, send button and agreement text are hidden
     * and the round submit button shown. For new users nothing is changed.
     */
    private void configureOtpVisibility() {
        if (!isNewUser) {
            userDetailLayout.setVisibility(View.GONE);
            sendButton.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
            bottomStringView.setVisibility(View.GONE);
        }
    }

    /**
     * The intent's "user" details are applied first and caller-ID data after them, so the
     * caller-ID name replaces a passed-in name, and a non-empty caller-ID email replaces a
     * passed-in email.
     */
    private void populateUserDetails(){
        AgreementLinks.setAgreementText(this, bottomStringView);
        showUserAndMobileNumber();
        configureOtpVisibility();
        applyReferralState();

        // show details passed in with the intent
        if(isNewUser && getIntent().hasExtra("user")) {
            // This local user shadows the field; it holds only the details handed back by an
            // earlier cancel, not the login model.
            User user = getIntent().getParcelableExtra("user");
            userDetailLayout.setName(user.name);
            userDetailLayout.setEmail(user.email);
        }

        if (verifiedViaTrueCaller && trueProfile != null) {
            // The name is first and last name joined by one space; the email is only replaced when
            // the profile has one.
            userDetailLayout.setName(trueProfile.firstName + " " + trueProfile.lastName);
            if (!TextUtils.isEmpty(trueProfile.email)) {
                userDetailLayout.setEmail(trueProfile.email);
            }
        }
    }

    /**
     * Returning users are left alone. For new users, an inactive campaign hides the referral
     * field; otherwise a stored code is put into the hidden field and flagged as auto-detected.
     */
    private void applyReferralState() {
        if (isNewUser && AppConfigManager.getInstance().isReferralCampaignInactive()) {
            userDetailLayout.hideReferral();
        } else if (isNewUser && !TextUtils.isEmpty(AppPreferences.getReferralCode())) {
            userDetailLayout.hideReferral();
            userDetailLayout.setReferralCode(AppPreferences.getReferralCode());
            referralAutoDetected = true;
        }
    }

    private void showUserAndMobileNumber(){
        otpVerificationView.setUserAndMobileNumber(user);
    }

    /**
     * Returning users need a non-empty code. New users need valid details plus either a code or
     * caller-ID verification. For example, a new caller-ID user with an empty code and valid
     * details passes, though isOtpEntered, which always runs first, still marks the field with an
     * error.
     */
    private boolean isOtpValid() {
        boolean isValid = isOtpEntered();
        if(isNewUser) {
            boolean isDetailValid = userDetailLayout.isValid();
            if ((isValid || verifiedViaTrueCaller) && isDetailValid) {
                isValid = true;
            } else {
                isValid = false;
            }
        }
        return isValid;
    }

    private boolean isOtpEntered() {
        boolean isValid = true;
        if (TextUtils.isEmpty(otpEditText.getText().toString())) {
            otpEditText.setError(getResources().getString(R.string.please_enter_otp));
            otpEditText.requestFocus();
            isValid = false;
        }
        return isValid;
    }

    private void submitOtp(String code){
        // The code is stored on the login model before branching, even though updatePhoneNumber
        // builds its own request object.
        user.code = code;

        if(isChangingPhoneNumber){
            updatePhoneNumber(code);
        }else {
            submitUserAuth();
        }
    }

    /**
     * Sends a fresh User holding only phone, country code, code and the push registration input,
     * PUT to the current user's URL. On success the cached auth headers are cleared, the keyboard
     * hidden and RESULT_OK returned. On error the buttons go back to idle.
     */
    private void updatePhoneNumber(String code){
        User user = new User();
        user.phone = this.user.phone;
        user.countryCode = this.user.countryCode;
        user.code = code;

       user.setGcmRegisterInput(AppPreferences.getGcmRegId());

        ApiRequester.putRequest(
                JsonObject.class,
                ApiUrls.getUserUrl(this.user.id),
                new AbstractRequestCallback<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject response) {
                        // Same finishing check as the other callbacks: a late response must not
                        // set a result or touch views.
                        if(isFinishingOrDestroyed()) {
                            return;
                        }

                        ApiHeaders.clearCachedAuth();

                        AppUtils.hideKeyboard(activity);

                        setResult(Activity.RESULT_OK);
                        finish();

                        DefaultEventTracker eventTracker;
                        eventTracker = new DefaultEventTracker();
                        eventTracker.put("Manually Entered", otpAutoDetected == false);

                        Toast.makeText(context, R.string.phone_number_update_successfully,
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        if(isFinishingOrDestroyed()) {
                            return;
                        }

                        ErrorHandler.handleError(error, false);
                        resetSubmitState();
                    }
                },
                user,
                getRequestTag());
    }

    private void submitUserAuth() {

        // The push registration id goes with every sign-in and sign-up request; the success
        // callback then records it as saved on the server.
        user.setGcmRegisterInput(AppPreferences.getGcmRegId());

        // Only new users send form details and the caller-ID payload and signature; returning
        // users send the model as it came in, plus the code and the push input.
        if(isNewUser) {
            user.email = userDetailLayout.getEmail();
            user.name = userDetailLayout.getName();
            user.referralCode = userDetailLayout.getReferralCode();
            user.isLoggedViaTrueCaller = verifiedViaTrueCaller;

            if (verifiedViaTrueCaller && trueProfile != null) {
                user.trueCallerPayload = trueProfile.payload;
                user.trueCallerSignature = trueProfile.signature;
            }
        }
        String url = isNewUser ? ApiUrls.getNewSignUpUrl() : ApiUrls.getNewSignInUrl();


        ApiRequester.request(
                User.class,
                1,
                url,
                signUpListener,
                user.toJson(),
                ApiHeaders.getHeaders(),
                getRequestTag());
    }

    /**
     * Shared callback for sign-in and sign-up; isNewUser selects which tracking events and labels
     * it sends.
     */
    AbstractRequestCallback<User> signUpListener = new AbstractRequestCallback<User>() {
        @Override
        public void onResponse(User user) {


            // This runs before the finishing check, so the token is marked as saved even when the
            // screen is already gone.
            AppPreferences.setGcmTokenSavedToServer(true);

            if (isFinishingOrDestroyed()) {
                return;
            }

            // The country code this screen sent takes precedence over the one in the response
            // whenever it is set.
            if (OTPVerifyActivity.this.user.countryCode != null) {
                user.countryCode = OTPVerifyActivity.this.user.countryCode;
            }
            // After storing the user, the referral code and string are cleared, since
            // applyReferralState and the welcome dialog read them, along with the cached closest
            // booking.
            AppConfigManager.getInstance().applyUser(user);
            UserSession.getInstance().updateUser(user);
            AppPreferences.setReferralCode("");
            AppPreferences.setReferralString("");
            AppPreferences.setHomePageClosestBooking("");
            AppUtils.hideKeyboard(activity);

            //tracking for logged in users
            JSONObject aprams = new JSONObject();
            // Tracking fields are built one by one; if a put throws, the exception is logged and
            // the events below are still sent with the fields added so far.
            try {
                aprams.put("uid", user.id);
                aprams.put("em", user.email);
                aprams.put("sem", AppUtils.sha1(user.email));
                aprams.put("age", DateUtils.getAgeFromString(user.dob));
                aprams.put("g", ApsalarTracker.normalizeGender(user.gender));
                aprams.put("rt", "");
                // The last known location comes back as an array read as latitude at index 0 and
                // longitude at index 1.
                double[] latLng = AppUtils.getLastKnownLatLng();
                aprams.put("lat", latLng[0]);
                aprams.put("lon", latLng[1]);
            } catch (JSONException e) {
                Crashlytics.logException(e);
            }

            // Registration tracking depends on a config switch; login tracking is always sent.
            if (isNewUser) {
                if (TrackingConfig.shouldTrackRegistration()) {
                    ApsalarTracker.trackEvent("Registration_complete", aprams);
                }
                BlueshiftEventTracker.getInstance().trackEvent("signup");
            } else {
                ApsalarTracker.trackEvent("Login", aprams);
                BlueshiftEventTracker.getInstance().trackEvent("signin");
            }

            EcommerceDimensions ecommerceDimensions = new EcommerceDimensions();
            ecommerceDimensions.put(43, user.countryCode);
            ecommerceDimensions.put(50, verifiedViaTrueCaller ? "TrueCaller" : "Manual");
            // The referral label reads the login model's referralCode, which submitUserAuth only
            // fills from the form for new users.
            if (TextUtils.isEmpty(OTPVerifyActivity.this.user.referralCode)) {
                GaTrackingHelper.trackEvent(isNewUser ? "Sign Up" : "Sign In",
                        "Success",
                        "Not a referral",
                        ecommerceDimensions);
            } else {
                GaTrackingHelper.trackEvent(isNewUser ? "Sign Up" : "Sign In",
                        "Success",
                        referralAutoDetected ? "Valid Referral, Code Auto Detected" :
                                "Valid Referral, Code Manually Entered",
                        ecommerceDimensions);
            }

            AnalyticsManager.getInstance().sendEvent(isNewUser ? "sign_up" : "sign_in");

            BookingUtils.setCrashlyticsUser(user.id, user.getFullName(), user.email);
            AppPreferences.setCrashalyticsUserInfoUpdated(true);

            BlueshiftEventTracker.getInstance().identifyUser(user);

            AppPreferences.setFirstUserSession(true);

            // The result is set before the background fetch starts and the screen finishes.
            setResult(RESULT_OK);

            //start fetching application on successful sign in

            startService(new Intent(OTPVerifyActivity.this, FetchApplicationService.class));

            finish();
        }

        @Override
        public void onErrorResponse(ApiError error) {
            if (isFinishingOrDestroyed()) {
                return;
            }

            // The spinners stop before any dialog is shown; resetSubmitState below stops them
            // again and restores the button texts.
            stopLoading();

            ServerErrorModel serverError = ErrorHandler.parseServerError(error);
            String message;
            // A server error with code 59 shows the server message in an OK dialog and uses it as
            // the tracking label. Any other error goes through ErrorHandler, which returns the
            // message to track.
            if(serverError != null && serverError.code == 59 ) {
                BookingUtils.showOkDialog(activity, serverError.message);
                message = serverError.message;

            } else {
                message = ErrorHandler.handleError(error, false);
            }
            resetSubmitState();
            EcommerceDimensions ecommerceDimensions = new EcommerceDimensions();
            ecommerceDimensions.put(83, otpAutoDetected);
            GaTrackingHelper.trackEvent(isNewUser ? "Sign Up" : "Sign In", "Failed", message, ecommerceDimensions);
        }
    };

    /**
     * Returns both buttons to idle. If the code came from SMS, the auto-detect state is shown
     * again so the user sees the prefilled code can be resent.
     */
    private void resetSubmitState() {
        stopLoading();
        submitButton.setLoading(false);
        submitButton.setText(getString(R.string.icon_ok));
        sendButton.setText(R.string.submit);

        if (otpVerificationView != null && otpAutoDetected) {
            otpVerificationView.showAutoDetect();
        }
    }

    /**
     * Besides stopping both spinners, this asks onResume to restore the ok icon, covering a
     * response that ends while the screen is in the background.
     */
    private void stopLoading() {
        sendButton.setLoading(false);
        submitButton.setLoading(false);
        showOkOnResume = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request 1001 is passed on to this screen's caller, and the screen
        // finishes.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * If any SMS permission is missing, permission is requested with code 134 and nothing is
     * registered; onRequestPermissionsResult calls this again once all are granted. Otherwise the
     * receiver flow number is 1 outside the payment flow, 2 for a payment method where
     * isMowikwikAccount is true, and 4 for other payment methods.
     */
    private void registerSmsReceiver() {
        if(PermissionUtils.isAnyPermissionDenied(PermissionUtils.smsPermissions, OTPVerifyActivity.this)) {
            PermissionUtils.requestPermissions(
                    OTPVerifyActivity.this,
                    PermissionUtils.smsPermissions,
                    134,
                    getString(R.string.permission_sms_description));
        } else {
            int receiverFlow;
            if (isPaymentMethodFlow()) {
                if (userPaymentMethod != null && userPaymentMethod.isMowikwikAccount()) {
                    receiverFlow = 2;
                } else {
                    receiverFlow = 4;
                }
            } else {
                receiverFlow = 1;
            }

            smsReceiver = new SmsReceiver(receiverFlow);
            smsReceiver.setOtpCallback(smsListener);
            registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
            // The inbox scan only runs on Lollipop and later; any failure is logged, and live SMS
            // broadcasts still arrive through the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    smsReceiver.scanInboxSince(startTime - 2000L);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }
        }
    }

    /**
     * The callback is detached before unregistering so a late broadcast cannot write into a
     * destroyed screen. When permission was never granted there is no receiver and nothing
     * happens. Any Exception or Error is logged and does not stop onDestroy.
     */
    private void  unregisterSmsReceiver() {
        try {
            if (smsReceiver != null) {
                smsReceiver.setOtpCallback(null);
                unregisterReceiver(smsReceiver);
            }
        } catch (Exception | Error e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void navigationButtonClickHandler(View view) {
        // The toolbar's back action ignores taps while finishing; otherwise it cancels the same
        // way as the back key.
        if (activity == null || isFinishing()) {
            return;
        }
        cancelWithUserDetails();
    }

    @Override
    public void onBackPressed() {
        cancelWithUserDetails();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    /**
     * Fills the field and shows the code as verified. Returning users submit at once through
     * performClick. New users still have to complete the detail form and press submit.
     */
    private final SmsReceiver.OtpCallback smsListener = new SmsReceiver.OtpCallback() {
        @Override
        public void onOtpExtracted(String otp, boolean isMowiklucky) {

            otpEditText.setText(otp);
            otpAutoDetected = true;
            otpVerificationView.showVerified(otp);
            if (!isNewUser) {
                submitButton.performClick();
            }

            if (isLoginFlow()) {
                GaTrackingHelper.trackEvent(isNewUser ? "Sign Up" : "Sign In", "OTP Received");
            }
        }
    };

    /**
     * Returns the typed name, email and referral code in a new User under the "user" extra with
     * RESULT_CANCELED. populateUserDetails reads the same extra for new users, so passing it back
     * in refills the form.
     */
    public void cancelWithUserDetails() {
        Intent data = new Intent();
        User user = new User();
        user.name = userDetailLayout.getName();
        user.email = userDetailLayout.getEmail();
        user.referralCode = userDetailLayout.getReferralCode();
        data.putExtra("user", user);
        setResult(Activity.RESULT_CANCELED, data);
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // The view's timer is cancelled and the receiver detached before the base class tears
        // down.
        otpVerificationView.cancelTimer();

        unregisterSmsReceiver();

        super.onDestroy();
    }

    public boolean isPaymentMethodFlow() {
        return userPaymentMethodId != -1;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 134 is the code registerSmsReceiver requests with. If permission is refused, no receiver
        // is registered and the code must be typed in.
        if (requestCode == 134) {
            if (PermissionUtils.allGranted(grantResults)) {
                registerSmsReceiver();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Sign-up mode for the view: a new user who is signing in, not changing a phone number or
     * verifying a payment method.
     */
    private boolean isNewUserOtpFlow() {
        return isNewUser && isLoginFlow();
    }

    /**
     * Sign-in/sign-up is whatever is neither a phone change nor a payment method verification.
     */
    private boolean isLoginFlow() {
        return !isChangingPhoneNumber && !isPaymentMethodFlow();
    }
}

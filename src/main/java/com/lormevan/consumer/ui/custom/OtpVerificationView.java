/*
 * Card that shows an OTP entry field, the phone number the code went to, and a two-minute
 * countdown that then becomes a resend action. init inflates the layout, starts the timer at once
 * and wires the listeners, so the countdown runs from construction. When the timer ends, tapping
 * resend either re-initiates verification of a payment method, if setUPMId stored one, or requests
 * a new OTP for the stored user; success restarts the timer and failure shows the resend state
 * again. analyticsEnabled and signUpFlow are static, so setting them on one instance affects every
 * instance. The context must be a BaseActivity, and the edit icon and OTP request paths cast it to
 * OTPVerifyActivity.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.OTPVerifyActivity;
import com.lormevan.consumer.api.model.UpdateUserPaymentMethod;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.ui.view.CardView;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiHeaders;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AppUtils;
import com.google.gson.JsonObject;
import unnamed.ErrorHandler;
import unnamed.GaTrackingHelper;
import unnamed.ResourceUtils;

public class OtpVerificationView extends CardView {

    /**
     * Static, so the value is shared by all instances and stays set until changed.
     */
    private static boolean analyticsEnabled;
    private static boolean signUpFlow;

    private TextView autoDetectText, mobileNumberText, timerText, editIcon, countText;
    private EditText otpEditText;
    private View timerAndResendLayout, successIconLayout; // SuccessIconlayout = otpVerified icon view
    private CountDownTimer countDownTimer;
    private User user;
    /**
     * lastShownSeconds holds the last whole second written to timerText, so onTick rewrites the
     * text only when the rounded value changes.
     */
    private int minutes, seconds, lastShownSeconds = 0;
    /**
     * -1 means no payment method; resend then requests a phone OTP instead.
     */
    private long upmId = -1;
    /**
     * Set by hideViews; suppresses the resend-viewed analytics event.
     */
    private boolean disabled;
    private BaseActivity activity;

    public OtpVerificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OtpVerificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The cast throws ClassCastException for any context that is not a BaseActivity.
        activity = (BaseActivity) context;

        // Inflated without attaching, then added as a child explicitly.
        View otpView = inflater.inflate(R.layout.otp_verification_view, this, false);
        autoDetectText = (TextView) otpView.findViewById(R.id.tv_auto_detect);
        mobileNumberText = (TextView) otpView.findViewById(R.id.tv_mobile_number);
        timerText = (TextView) otpView.findViewById(R.id.tv_timer_and_resend);
        timerAndResendLayout = otpView.findViewById(R.id.timer_and_resend_layout);
        editIcon = (TextView) otpView.findViewById(R.id.edit_icon);
        otpEditText = (EditText) otpView.findViewById(R.id.floating_hint_otp);
        countText = (TextView) otpView.findViewById(R.id.tv_count);
        successIconLayout = otpView.findViewById(R.id.success_icon_layout);
        addView(otpView);

        // The countdown starts as soon as the view is built, before any user or number is set.
        startTimer();
        setupListeners();
    }

    public void startTimer() {
        autoDetectText.setText(R.string.auto_detect_otp);
        // Runs 120000 ms with 100 ms ticks, so several ticks fall within each displayed second.
        countDownTimer = new CountDownTimer(2 * 60 * 1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds to the nearest second, e.g. 119950 ms gives 120 and "2:00s", and 65400 ms
                // gives 65 and "1:05s".
                if (Math.round(millisUntilFinished / 1000.0f) != lastShownSeconds) {
                    lastShownSeconds = Math.round(millisUntilFinished / 1000.0f);
                    minutes = lastShownSeconds / 60;
                    seconds = lastShownSeconds % 60;
                    timerText.setText(minutes + ":" + ((seconds < 10) ? ("0" + seconds) : seconds) + "s");
                }
            }

            @Override
            public void onFinish() {
                // Tracked only when analytics is on and hideViews has not been called.
                if (analyticsEnabled && !disabled) {
                    GaTrackingHelper.trackEvent("Sign Up", "Resent OTP Viewed");
                }
                timerText.setText(R.string.resend);
                autoDetectText.setText(R.string.enter_otp_sent_via_sms);
                timerText.setBackgroundResource(R.drawable.change_city_background_drawable);
                timerAndResendLayout.setClickable(true);
                // The resend listener is attached only here; showResendState makes the layout
                // clickable again but relies on a listener set by an earlier finish.
                timerAndResendLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onResendClicked();
                    }
                });
            }
        };

        countDownTimer.start();
    }

    private void onResendClicked() {
        countDownTimer = null;
        // Disabling clicks keeps further taps from sending more requests until a response comes
        // back.
        timerAndResendLayout.setClickable(false);
        timerText.setText(R.string.resending_otp);
        AppUtils.setBackgroundCompat(timerText, (Drawable) null);
        // A stored payment method id takes the payment verification path; otherwise a phone OTP is
        // requested.
        if (upmId != -1) {
            requestUpmVerification(upmId);
        } else {
            resendOtp();
        }
        if (analyticsEnabled) {
            GaTrackingHelper.trackEvent((signUpFlow ? "Sign Up" : "Sign In"), "Resend OTP Clicked");
        }
    }

    private void resendOtp() {
        requestOtp();
    }

    public void setUPMId(long upmId) {
        this.upmId = upmId;
    }

    private void requestUpmVerification(long upmId) {
        UpdateUserPaymentMethod params = new UpdateUserPaymentMethod();
        // The payment method is asked to re-initiate verification through the "initiate_verify"
        // update value.
        params.update = "initiate_verify";

        ApiRequester.requestWithBody(JsonObject.class, ApiUrls.getPaymentMethodUrl(upmId),
                new AbstractRequestCallback<JsonObject>() {

                    @Override
                    public void onResponse(JsonObject response) {
                        onSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        // Errors are shown and the resend prompt restored only while the activity
                        // is still running.
                        if (activity != null && !activity.isActivityFinished()) {
                            ErrorHandler.showError(error);
                            showResendState();
                        }
                    }

                    public void onSuccess(final JsonObject response) {
                        if (activity != null && !activity.isActivityFinished()) {
                            // Restarting builds a new CountDownTimer that replaces the field.
                            startTimer();
                        }
                    }
                }, params, activity.getRequestTag());
    }

    public EditText getEditText() {
        return otpEditText;
    }

    public void setUserAndMobileNumber(User user) {
        this.user = user;
        // A country code is joined to the phone number with one space, e.g. "+1" and "5550100"
        // give "+1 5550100".
        if(TextUtils.isEmpty(user.countryCode)){
            mobileNumberText.setText(user.phone);
        } else {
            mobileNumberText.setText(user.countryCode + " " + user.phone);
        }
    }

    public void hideMobileNumber() {
        mobileNumberText.setVisibility(View.GONE);
        editIcon.setVisibility(View.GONE);
    }

    /**
     * Shows the verified state: fills the field with the pin, disables it, clears any error and
     * stops the countdown.
     */
    public void showVerified(String pin) {
        autoDetectText.setText(R.string.number_verified);
        autoDetectText.setTextColor(ResourceUtils.getColor(getContext(), R.color.selector_green));
        editIcon.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        successIconLayout.setVisibility(VISIBLE);
        otpEditText.setEnabled(false);
        otpEditText.setError(null);
        otpEditText.setText(pin);

        cancelTimer();
    }

    /**
     * Reverses the visibility and color changes of showVerified but leaves the field text and the
     * timer as they are.
     */
    public void showAutoDetect() {
        autoDetectText.setText(R.string.auto_detect_otp);
        autoDetectText.setTextColor(AppUtils.resolveColor(getContext(), R.color.grey));
        editIcon.setVisibility(View.VISIBLE);
        timerText.setVisibility(View.VISIBLE);
        successIconLayout.setVisibility(View.GONE);
        otpEditText.setEnabled(true);
    }

    private void setupListeners() {
        otpEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                    // Shows the typed length against 6, e.g. "4/6".
                    countText.setText(s.length() + "/6");
            }
        });

        // Tapping the edit icon calls cancelWithUserDetails on the activity, which must be an
        // OTPVerifyActivity.
        editIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OTPVerifyActivity) activity).cancelWithUserDetails();
            }
        });
    }

    private void requestOtp() {
        // "update" when the activity is changing the phone number, else "login"; the stored user's
        // phone and country code build the URL, so setUserAndMobileNumber must run before a
        // resend.
        final String type = (activity != null) && ((OTPVerifyActivity) activity).isChangingPhoneNumber() ? "update" : "login";
        String url = ApiUrls.getGenerateOtpUrl(user.phone, user.countryCode, type);
        ApiRequester.request(JsonObject.class, url,
                responseListener, ApiHeaders.getOtpRequestHeaders(), (activity != null ? activity.getRequestTag() : "OTPVerificationView"));
    }

    /**
     * One callback instance serves every phone OTP request from this view.
     */
    private final AbstractRequestCallback<JsonObject> responseListener = new AbstractRequestCallback<JsonObject>() {

        @Override
        public void onResponse(final JsonObject response) {
            onSuccess(response);
        }

        @Override
        public void onErrorResponse(ApiError error) {
            // Runs when there is no activity or the activity is still running; the error goes to
            // handleError with false.
            if (activity == null || !activity.isActivityFinished()) {
                ErrorHandler.handleError(error, false);
                showResendState();
            }
        }

        public void onSuccess(final JsonObject response) {
            if (activity != null && activity.isActivityFinished()) {
                return;
            }
            startTimer();
        }
    };

    /**
     * Restores the resend prompt after a failed request, leaving the click listener as it was.
     */
    private void showResendState() {
        autoDetectText.setText(R.string.enter_otp_sent_via_sms);
        timerText.setText(R.string.resend);
        timerText.setBackgroundResource(R.drawable.change_city_background_drawable);
        timerAndResendLayout.setClickable(true);
    }

    public void cancelTimer() {
        // Any exception or error from cancel is logged to Crashlytics rather than thrown; the
        // field keeps the cancelled timer.
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception | Error e) {
            Crashlytics.logException(e);
        }
    }

    public void setAnalyticsEnabled(boolean analyticsEnabled) {
        OtpVerificationView.analyticsEnabled = analyticsEnabled;
    }

    public void setSignUpFlow(boolean signUpFlow) {
        OtpVerificationView.signUpFlow = signUpFlow;
    }

    public void hideViews() {
        // Hides the entry and timer views and sets disabled; the mobile number and edit icon keep
        // their visibility.
        disabled = true;
        otpEditText.setVisibility(GONE);
        autoDetectText.setVisibility(GONE);
        timerText.setVisibility(GONE);
        timerAndResendLayout.setVisibility(GONE);
        countText.setVisibility(GONE);
    }
}

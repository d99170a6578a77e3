/*
 * Shows a one-time-code entry screen and passes every user action to a presenter chosen in setup.
 * The constructor chain requires a BaseActivity context, inflates the layout, finds the child
 * views and wires up the click and text listeners. setup must run before any click, text entry,
 * listener setter or detachment, because each of these calls into presenter. The presenter drives
 * the screen back through the OtpVerificationView callbacks. Codes arrive by typing, by fillOtp,
 * or from the SMS retriever through onOtpReceived, and a full-length entry submits itself.
 */
package com.lormevan.consumer.auth.views;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.auth.model.OtpVerificationModel;
import com.lormevan.consumer.auth.model.TryOtherOptionModel;
import com.lormevan.consumer.auth.presenters.PhoneChangeOtpVerificationPresenter;
import com.lormevan.consumer.auth.presenters.SignInOtpVerificationPresenter;
import com.lormevan.consumer.auth.presenters.SignUpOtpVerificationPresenter;
import com.lormevan.consumer.ui.view.CustomEditTextLayout;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.PinView;

import unnamed.AppConfig;
import unnamed.AppLogger;
import unnamed.AuthNavigator;
import unnamed.OtpVerificationListener;
import unnamed.OtpVerificationLogger;
import com.lormevan.consumer.auth.presenters.OtpVerificationPresenter;
import unnamed.OtpVerificationView;
import unnamed.OtpViewActionListener;
import unnamed.SmsRetrieverHelper;

public class OtpVerificationUnitView extends OyoConstraintLayout implements View.OnClickListener, OtpVerificationView, SmsRetrieverHelper.Listener {
    public OyoTextView heading;
    public OyoTextView timer;
    public OyoTextView subheading;
    public OyoTextView phoneNumber;
    public OyoTextView editButton;
    public PinView pinView;
    public OyoTextView resendCode;
    public OyoTextView tryOtherOptions;
    public CountDownTimer countDownTimer;
    public BaseActivity activity;
    public int otpState = 0;
    public OtpVerificationPresenter presenter;
    public SmsRetrieverHelper smsRetriever;
    /**
     * Length at which the text watcher submits automatically; with the default of 4, the fourth
     * character entered calls submitOtp.
     */
    public int otpLength = 4;

    public OtpVerificationUnitView(Context context) {
        this(context, null);
    }

    public OtpVerificationUnitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtpVerificationUnitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Any context that is not a BaseActivity is rejected before inflating, because AuthNavigator
     * and SmsRetrieverHelper are later built from activity. Inflating with attachToRoot true makes
     * this view the parent, so the lookups below search its own children.
     */
    public final void initViews(Context context) {
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        } else {
            throw new IllegalArgumentException("context should be instance of Base Activity");
        }
        LayoutInflater.from(context).inflate(R.layout.otp_verification_unit_view, this, true);
        heading = (OyoTextView) findViewById(R.id.tv_heading);
        timer = (OyoTextView) findViewById(R.id.tv_timer);
        subheading = (OyoTextView) findViewById(R.id.tv_subheading);
        phoneNumber = (OyoTextView) findViewById(R.id.tv_phone_no);
        editButton = (OyoTextView) findViewById(R.id.edit_btn);
        pinView = findViewById(R.id.pv_otp_view);
        resendCode = (OyoTextView) findViewById(R.id.tv_resend_code);
        tryOtherOptions = (OyoTextView) findViewById(R.id.tv_try_other_options);
        bindListeners();
    }

    public final void bindListeners() {
        editButton.setOnClickListener(this);
        resendCode.setOnClickListener(this);
        tryOtherOptions.setOnClickListener(this);
        // The watcher also fires on programmatic setText, so a full code put in by fillOtp is
        // submitted without a tap. The empty text set by setOtpInitView has length 0 and does not
        // submit.
        pinView.addTextChangedListener(new CustomEditTextLayout.SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit as soon as the full OTP has been entered
                if (s.length() == getOtpLength(OtpVerificationUnitView.this)) {
                    submitOtp();
                }
            }
        });
    }

    public static int getOtpLength(OtpVerificationUnitView view) {
        return view.otpLength;
    }

    public void setOtpInitView() {
        setOtpActionsEnabled(false);
        heading.setText(R.string.auto_detect_otp_v3);
        subheading.setText(R.string.otp_verification_msg_v3);
        pinView.setText("");
    }

    /**
     * Only the resend control is toggled; the edit and try-other-options controls stay clickable.
     */
    public void setOtpActionsEnabled(boolean enable) {
        resendCode.setEnabled(enable);
    }

    /**
     * Mode 0 builds a sign-in presenter, mode 1 a sign-up presenter and mode 2 a phone-change
     * presenter. The first two get a logger whose flag is false and true respectively, while phone
     * change gets none. Each presenter receives this view and a navigator on the host activity,
     * and start() begins its flow.
     */
    public void setup(OtpVerificationModel model) {
        switch (model.getMode()) {
            case 0:
                presenter = new SignInOtpVerificationPresenter(
                        model, this, new AuthNavigator(activity), "otp bottom sheet", new OtpVerificationLogger(false, "otp bottom sheet"));
                break;
            case 1:
                presenter = new SignUpOtpVerificationPresenter(
                        model, this, new AuthNavigator(activity), "otp bottom sheet", new OtpVerificationLogger(true, "otp bottom sheet"));
                break;
            case 2:
                presenter = new PhoneChangeOtpVerificationPresenter(model, this, new AuthNavigator(activity), "otp bottom sheet");
                break;
        }
        presenter.start();
    }

    @Override
    public void onOtpResending() {
        // Clearing the reference leaves a later cancelTimer with nothing to cancel.
        countDownTimer = null;
        setOtpActionsEnabled(false);
        heading.setText(R.string.resending_otp);
    }

    @Override
    public void showTryOtherOptions(TryOtherOptionModel tryOtherOptionModel) {
        // A null model hides the option; a non-null one only changes its text and leaves
        // visibility as it was.
        if (tryOtherOptionModel == null) {
            tryOtherOptions.setVisibility(GONE);
            return;
        }
        tryOtherOptions.setText(tryOtherOptionModel.getTryOtherOptionText());
    }


    @Override
    public void onClick(View v) {
        // Routes the three views registered in bindListeners to their presenter handlers by view
        // id; any other id is ignored.
        switch (v.getId()) {
            case R.id.edit_btn:
                presenter.onEditClicked();
                break;
            case R.id.tv_resend_code:
                presenter.onResendOtpClicked();
                break;
            case R.id.tv_try_other_options:
                presenter.onTryOtherOptionsClicked();
                break;
        }
    }

    public void cancelTimer() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception | Error e) {
            AppLogger.INSTANCE.logException(e);

        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The timer and retriever are shut down before the presenter is marked stopped and before
        // the superclass detaches.
        cancelTimer();
        if (smsRetriever != null) {
            smsRetriever.stop();
        }
        presenter.stop();
        super.onDetachedFromWindow();
    }


    @Override
    public void startSmsRetriever() {
        // The retriever is created only when the config reports it available; otherwise
        // smsRetriever stays null, which onDetachedFromWindow checks for.
        if (AppConfig.getInstance().isSmsRetrieverAvailable()) {
            smsRetriever = new SmsRetrieverHelper(activity);
            smsRetriever.start(this);
        }
    }

    @Override
    public void fillOtp(String otp) {
        pinView.setText(otp);
    }

    @Override
    public void onSmsRetrieverError(Exception e) {

    }

    public void submitOtp() {
        // Sends whatever the pin view holds; when called from the text watcher, that is exactly
        // otpLength characters.
        presenter.verifyOtp(pinView.getText().toString());
    }

    @Override
    public void onIntentReceived(Intent intent) {
    }

    public void setOtpVerificationListener(OtpVerificationListener listener) {
        presenter.setOtpVerificationListener(listener);
    }

    @Override
    public void setupInitialView(String mobileNumber) {
        phoneNumber.setText(mobileNumber);
        setOtpInitView();
    }

    @Override
    public void onOtpReceived(String otp) {
        // Codes from the SMS retriever go to the presenter rather than straight into the pin view.
        presenter.onOtpReceived(otp);
    }

    @Override
    public void showInvalidOtp() {
        // The entered text stays in place; the view is marked invalid and focused so the user can
        // retype.
        pinView.setInvalid(true);
        pinView.requestFocus();
    }

    public void setOtpViewActionListener(OtpViewActionListener listener) {
        presenter.setOtpViewActionListener(listener);
    }
}

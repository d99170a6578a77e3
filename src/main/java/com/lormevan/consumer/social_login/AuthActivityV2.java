/*
 * Wires AuthActivityPresenterV2 to the screen. It builds the presenter in onCreate and forwards
 * intent data, option clicks, OTP codes and activity results to it. It shows the pages the
 * presenter asks for, either in R.id.fragment_container or as dialogs. The forgot-password form
 * and its dialog are fields shared between openForgotPassword and the callbacks that update or
 * close them, so those callbacks need the form to have been opened first.
 */
package com.lormevan.consumer.social_login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lormevan.consumer.AppController_HiltComponents;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.auth.model.AuthMessageModel;
import com.lormevan.consumer.auth.model.EmailLoginModel;
import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData;
import com.lormevan.consumer.auth.model.IconTitleSubTitleModel;
import com.lormevan.consumer.auth.model.PhoneNumberLoginOption;
import com.lormevan.consumer.core.api.model.EditTextInputModel;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.social_login.guest.AuthWithMessageFragmentV2;
import com.lormevan.consumer.social_login.models.AuthenticateApiResponse;
import com.lormevan.consumer.social_login.models.LinkEmailRequest;
import com.lormevan.consumer.social_login.models.OnBoardingData;
import com.lormevan.consumer.social_login.onboarding.OnBoardingFragment;
import com.lormevan.consumer.social_login.presenter.AuthActivityPresenterV2;
import com.lormevan.consumer.social_login.presenter.FacebookLoginHelper;
import com.lormevan.consumer.social_login.presenter.ForgotPasswordPresenter;
import com.lormevan.consumer.social_login.views.AuthForgotPasswordView;
import com.lormevan.consumer.social_login.views.AuthUserIdPasswordView;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ActivityAuthV2Binding;
import unnamed.AnalyticsTracker;
import unnamed.AuthFlowListener;
import unnamed.AuthInteractor;
import unnamed.AuthListener;
import unnamed.AuthNavigator;
import unnamed.AuthOptionsProvider;
import unnamed.AuthViewV2;
import unnamed.ForgotPasswordViewBinding;
import unnamed.LoginRequest;
import unnamed.ProfileIntentData;
import unnamed.UserSession;
import unnamed.WeChatLoginAssistant;

/**
 * The auth activity that AuthActivityPresenterV2 drives: its landing page is the guest sign-in page
 * with the intent's message; the intent's link (an outside account's redirect or a phone sign-in
 * link) goes to the presenter; a picked phone option goes to the phone verification, a picked email
 * option to its user id and password form, whose answer signs the user in through the presenter; an
 * intent's e-mail to add to the profile opens its verification sheet.
 */
public class AuthActivityV2 extends BaseActivity implements AuthViewV2, AuthListener, AuthOptionsProvider,
        AuthFlowListener, AuthForgotPasswordView, ForgotPasswordPresenter.ForgotPasswordCallback,
        GeneratedComponentManager<Object> {
    /**
     * Intent extra key that onCreate reads; a caller puts the e-mail to add under it.
     */
    public static final String EXTRA_LINK_EMAIL = "link_email";
    private AuthActivityPresenterV2 presenter;
    private ForgotPasswordViewBinding forgotPasswordForm;
    private AlertDialog forgotPasswordDialog;
    private final Object hiltComponent = new AppController_HiltComponents.ActivityC();

    /** The Hilt component that its Hilt fragments are injected from. */
    @Override
    public Object generatedComponent() {
        return hiltComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityAuthV2Binding.inflate(getLayoutInflater()).getRoot());
        // The presenter gets this activity as its view, plus a navigator and the Facebook and
        // WeChat helpers, each built around this activity.
        presenter = new AuthActivityPresenterV2(this, new AuthNavigator(this), new FacebookLoginHelper(this),
                new WeChatLoginAssistant(this));
        // The presenter shows the landing page once the login options are there.
        presenter.start();
        Uri link = getIntent().getData();
        // The link and the e-mail are handled only on a fresh start: after recreation
        // savedInstanceState is non-null, so the same intent is not handled a second time.
        if (savedInstanceState == null && link != null) {
            presenter.handleDeepLink(link);
        }
        // A profile's e-mail to add: its verification sheet, whose verified token goes back to the opener.
        String linkEmail = getIntent().getStringExtra(EXTRA_LINK_EMAIL);
        if (savedInstanceState == null && linkEmail != null) {
            ProfileIntentData profile = new ProfileIntentData();
            // The profile data pairs a blank LoginRequest with a LinkEmailRequest that holds the
            // e-mail, and updateProfile receives both.
            profile.verificationRequest = new LoginRequest();
            LinkEmailRequest emailRequest = new LinkEmailRequest();
            emailRequest.email = linkEmail;
            profile.linkAccountRequest = emailRequest;
            presenter.updateProfile(profile);
        }
    }

    @Override
    public String getScreenName() {
        return "Auth Screen";
    }

    private void show(Fragment fragment) {
        // replace removes whatever fragment the container held, so each call leaves one page
        // showing; commit runs later and throws if it is called after the state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void showLanding(PrimaryAuthOptionInitConfig config) {
        AuthMessageModel model = getIntent().getParcelableExtra(AuthWithMessageFragmentV2.ARG_MESSAGE_DATA);
        // The caller may pass its own message model; without one, the page falls back to the
        // generic login/create-account string and no other parts.
        if (model == null) {
            model = new AuthMessageModel(getString(R.string.login_create_account), null, null);
        }
        show(AuthWithMessageFragmentV2.Companion.newInstance(model));
    }

    @Override
    public void showOnBoarding(OnBoardingData data, String mode, String hostId, String vibeCode, String roomType, int source) {
        // The presenter builds the form's config from the answer's data and the stay ids; source
        // is passed on unchanged.
        show(OnBoardingFragment.Companion.newInstance(
                presenter.createOnBoardingConfig(data, mode, hostId, vibeCode, roomType), source));
    }

    /** Shows no linking page: the screen closes, so the sign-in ends as its error would. */
    @Override
    public void showLinking(LinkingFragmentInitModel model) {
        closeScreen();
    }

    /** The OTP sheet for the config's user, whose verified code the presenter signs in with. */
    @Override
    public void showPhoneOtp(PhoneOtpFragmentInitConfig config) {
        presenter.verifyPhone(config.user);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public AuthOptionsProvider getAuthOptionsProvider() {
        return this;
    }

    @Override
    public void onLoginOptionClicked(LoginOption option, String sourceScreen) {
        // The source screen is recorded before either branch, so it is tracked even for an option
        // that matches neither type.
        presenter.trackAuthSource(sourceScreen);
        if (option instanceof PhoneNumberLoginOption) {
            PhoneNumberLoginOption phoneOption = (PhoneNumberLoginOption) option;
            User user = UserSession.getInstance().getUser();
            // A number on the option wins: a new User is built from it and its country code. The
            // session user is reused only when the option has no number and a user is signed in;
            // for example, an option with number 12345 gets a new User even if someone is signed
            // in.
            if (phoneOption.phoneNumber != null || user == null) {
                user = new User();
                user.phone = phoneOption.phoneNumber;
                user.countryCode = phoneOption.countryCode;
            }
            // The click time is passed in epoch milliseconds along with the user and the source
            // screen.
            presenter.showPhoneVerification(user, sourceScreen, System.currentTimeMillis());
        } else if (option instanceof EmailLoginModel) {
            AuthUserIdPasswordView form = new AuthUserIdPasswordView(this, this, null, 0);
            form.bindData(((EmailLoginModel) option).getData(), false);
            new AlertDialog.Builder(this).setView(form).show();
        }
    }

    @Override
    public void onAuthenticated(AuthenticateApiResponse response) {
        // The form's answer goes to the presenter's auth-response callback as a success; what
        // happens next depends on that callback.
        presenter.getAuthResponseCallback().onSuccess(response);
    }

    @Override
    public void onLoginAttempt(String mode) {
    }

    /** The page's user id input, with the id typed on the login form, and its CTA, which sends the reset link. */
    @Override
    public void openForgotPassword(ForgotPasswordNextPageData data) {
        // The input model supplies the hint, the prefilled value, the API parameter name and the
        // validation rules that a click on send passes on.
        EditTextInputModel input = data.getForgottenUserIdInput();
        ForgotPasswordPresenter forgotPasswordPresenter = new ForgotPasswordPresenter(this, this, new AuthInteractor(),
                new AnalyticsTracker());
        // The binding is kept in a field because setLoader and setError reach the same views
        // later, so those two need this method to have run first.
        forgotPasswordForm = ForgotPasswordViewBinding.inflate(getLayoutInflater());
        forgotPasswordForm.userIdSection.textInputlayout.setHint(input.getPlaceholder());
        forgotPasswordForm.userIdSection.textInput.setText(input.stateCurrentValue);
        forgotPasswordForm.sendButton.setText(data.cta.getTitle());
        // The user id is read when the button is clicked, so edits made after the dialog opens are
        // the ones sent.
        forgotPasswordForm.sendButton.setOnClickListener(v -> forgotPasswordPresenter.sendResetLink(data.cta,
                forgotPasswordForm.userIdSection.textInput.getText().toString(), input.getApiParam(),
                input.getValidationMetaData()));
        // Kept so that onSuccess can dismiss this dialog before it shows the answer.
        forgotPasswordDialog = new AlertDialog.Builder(this).setView(forgotPasswordForm.getRoot()).show();
    }

    @Override
    public void setLoader(boolean show) {
        forgotPasswordForm.sendButton.setLoading(show);
    }

    @Override
    public void setError(String message) {
        forgotPasswordForm.userIdSection.textInputlayout.setError(message);
    }

    @Override
    public void onError(ServerErrorModel error) {
        // A server error's message appears in the same field error that setError sets.
        setError(error.message);
    }

    /** The reset link's answer replaces the form. */
    @Override
    public void onSuccess(IconTitleSubTitleModel response) {
        forgotPasswordDialog.dismiss();
        // The answer is shown in a new plain dialog with its title, its subtitle and an OK button
        // that only closes it.
        new AlertDialog.Builder(this).setTitle(response.title).setMessage(response.subtitle)
                .setPositiveButton(R.string.ok, null).show();
    }

    @Override
    public void onOtpEntered(String source, String orign, String enteredCode, String phoneOrEmail,
                             String countryCode, String screenName, boolean isProfilePending) {
        // An OTP entry that reaches this activity is passed to the presenter's own listener with
        // every argument unchanged.
        presenter.getAuthListener().onOtpEntered(source, orign, enteredCode, phoneOrEmail, countryCode,
                screenName, isProfilePending);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter whatever its request code; the presenter decides
        // which ones it handles.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the base class tears the activity down, while its views
        // still exist.
        presenter.stop();
        super.onDestroy();
    }
}

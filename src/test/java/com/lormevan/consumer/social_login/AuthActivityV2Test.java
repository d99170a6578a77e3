/*
 * Tests AuthActivityV2 under Robolectric with FakeApi, whose canned login_options answer for GET
 * app/versions/info decides which sign-in options the landing page shows. The phone test puts a
 * user in UserSession first and checks the OTP sheet and the OTP request. openEmailForm answers
 * with an email option, taps it and types the user id into the latest dialog; the sign-in and
 * forgot-password tests then drive that dialog's buttons. Two more tests open the email
 * verification sheet from an intent extra and check that the onboarding form leaves no observer
 * after destroy. api.requests keeps calls in order, so assertions pick them by index or by prefix.
 */
package com.lormevan.consumer.social_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.google.android.material.textfield.TextInputLayout;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiUrls;
import unnamed.CamAnalytics;
import unnamed.UserSession;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.auth.model.AuthMessageModel;
import com.lormevan.consumer.social_login.guest.AuthWithMessageFragmentV2;
import com.lormevan.consumer.social_login.models.OnBoardingData;
import com.lormevan.consumer.social_login.onboarding.OnBoardingFragment;
import com.lormevan.consumer.social_login.otp.OTPBottomSheet;
import com.lormevan.consumer.social_login.views.AuthEmailVerificationBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityV2Test {

    /** The landing page with the intent's message and the server's options; the phone option opens the OTP sheet. */
    @Test
    public void showsGuestPageAndPhoneOptionOpensOtpSheet() throws Exception {
        // The stored phone and country code are what the OTP sheet is expected to show joined as
        // +919812345678, and what the OTP request sends as phone=9812345678.
        User user = new User();
        user.phone = "9812345678";
        user.countryCode = "+91";
        UserSession.getInstance().setUser(user);
        try (FakeApi api = new FakeApi()) {
            // One option of type 1 with primary_count 1, which in this test leads to the phone OTP
            // flow.
            api.answers.put("GET app/versions/info", "{\"login_options\":{\"primary_count\":1,"
                    + "\"login_options\":[{\"type\":1,\"label\":\"Continue with phone\"}]}}");
            // The message model travels as an extra, and its title is expected among the page's
            // texts.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthActivityV2.class)
                    .putExtra(AuthWithMessageFragmentV2.ARG_MESSAGE_DATA, new AuthMessageModel("Sign in to book", "Save more", null));
            AuthActivityV2 activity = Robolectric.buildActivity(AuthActivityV2.class, intent).setup().get();
            // The options arrive after the asynchronous versions call, so the test waits for the
            // label instead of idling once.
            FakeApi.await(() -> FakeApi.texts(activity.findViewById(R.id.fragment_container)).contains("Continue with phone"));

            Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(page instanceof AuthWithMessageFragmentV2);
            String texts = FakeApi.texts(page.requireView());
            assertTrue(texts, texts.contains("Sign in to book") && texts.contains("Continue with phone"));
            // The versions info call must be the first request the activity makes.
            assertTrue(api.requests.toString(), api.requests.get(0).startsWith("GET app/versions/info"));

            ViewGroup options = page.requireView().findViewById(R.id.options_container);
            options.getChildAt(0).performClick();
            // A second request means the tap has reached the OTP call, so the sheet is looked up
            // only after that.
            FakeApi.await(() -> api.requests.size() > 1);
            Fragment sheet = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof OTPBottomSheet).findFirst().orElse(null);
            assertTrue(activity.getSupportFragmentManager().getFragments().toString(), sheet != null);
            // Country code and phone are expected joined with no separator.
            assertTrue(FakeApi.texts(sheet.requireView()).contains("+919812345678"));
            assertTrue(api.requests.toString(), api.requests.get(1).startsWith("GET users/generate_otp?phone=9812345678"));
        }
    }

    /** The server's email option: its user id and password form, whose CTAs call the fake API. */
    private static AuthActivityV2 openEmailForm(FakeApi api) throws Exception {
        // The CTA URLs in the answer are built from the base URL, so the requests they trigger
        // reach FakeApi under its POST keys.
        String base = ApiUrls.getBaseUrl();
        // Type 5 with mode EMAIL. The api_param values name the JSON fields the form sends
        // (user_id and password), verify_cta posts to users/password_sign_in, and the next page of
        // forgot_password posts to users/forgot_password.
        api.answers.put("GET app/versions/info", "{\"login_options\":{\"primary_count\":1,\"login_options\":[{\"type\":5,"
                + "\"label\":\"Continue with email\",\"data\":{\"mode\":\"EMAIL\",\"user_id_input\":{\"placeholder\":\"Email\","
                + "\"api_param\":\"user_id\"},\"password_input\":{\"api_param\":\"password\"},"
                + "\"verify_cta\":{\"title\":\"Sign in\",\"type\":\"api\",\"cta_data\":{\"request\":{\"url\":\"" + base
                + "/users/password_sign_in\",\"type\":\"POST\"}}},\"forgot_password\":{\"cta\":{\"title\":\"Forgot password?\"},"
                + "\"next_page_data\":{\"cta\":{\"title\":\"Send link\",\"cta_data\":{\"request\":{\"url\":\"" + base
                + "/users/forgot_password\",\"type\":\"POST\"}}}}}}}]}}");
        AuthActivityV2 activity = Robolectric.buildActivity(AuthActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthActivityV2.class)).setup().get();
        FakeApi.await(() -> FakeApi.texts(activity.findViewById(R.id.fragment_container)).contains("Continue with email"));
        ((ViewGroup) activity.findViewById(R.id.options_container)).getChildAt(0).performClick();
        // The id is typed here so that both email tests share it; the sign-in body and the reset
        // request are each expected to carry it as user_id.
        type(ShadowDialog.getLatestDialog(), R.id.user_id_section, "neha@example.com");
        return activity;
    }

    /**
     * Each input section holds its own text_input, so the section id picks which field gets the
     * text.
     */
    private static void type(Dialog dialog, int section, String text) {
        ((TextView) dialog.findViewById(section).findViewById(R.id.text_input)).setText(text);
    }

    /** The email option's form: a wrong password shows the server's error, the right one signs the user in. */
    @Test
    public void emailFormSignsInWithTheRightPassword() throws Exception {
        try (FakeApi api = new FakeApi()) {
            AuthActivityV2 activity = openEmailForm(api);
            Dialog form = ShadowDialog.getLatestDialog();
            // A 401 error answer, whose message is expected to appear as the password field's
            // error.
            api.answers.put("POST users/password_sign_in", "{\"code\":401,\"status\":\"error\",\"message\":\"The email or password is wrong\"}");
            type(form, R.id.password_section, "nope");
            form.findViewById(R.id.verify_button).performClick();
            TextInputLayout password = form.findViewById(R.id.password_section).findViewById(R.id.text_inputlayout);
            // The error is set only after the asynchronous call returns, hence the wait.
            FakeApi.await(() -> password.getError() != null);
            assertEquals("The email or password is wrong", String.valueOf(password.getError()));

            // The success answer carries an access token, which the assertion below reads back
            // from UserSession.
            api.answers.put("POST users/password_sign_in", "{\"auth_mode\":\"EMAIL\",\"data\":{\"type\":3,\"user\":{\"id\":901,"
                    + "\"email\":\"neha@example.com\",\"access_token\":\"t901\"}}}");
            type(form, R.id.password_section, "sea-breeze-42");
            form.findViewById(R.id.verify_button).performClick();
            // The wait ends once the activity starts finishing, which this test takes as the end
            // of a completed sign-in.
            FakeApi.await(activity::isFinishing);
            assertTrue(activity.isFinishing());
            assertEquals("t901", UserSession.getInstance().getUser().accessToken);
            // The last request is the second sign-in. Its body must hold both typed values under
            // the api_param names from the answer.
            String sent = api.requests.get(api.requests.size() - 1);
            assertTrue(sent, sent.contains("\"user_id\":\"neha@example.com\"") && sent.contains("\"password\":\"sea-breeze-42\""));
        }
    }

    /** Forgot password opens its form with the typed id, sends the reset request and shows the answer. */
    @Test
    public void forgotPasswordSendsTheResetRequest() throws Exception {
        try (FakeApi api = new FakeApi()) {
            openEmailForm(api);
            // The forgot button lives in the email form dialog, and the dialog opened next is the
            // forgot-password form.
            ShadowDialog.getLatestDialog().findViewById(R.id.forgot_button).performClick();
            Dialog form = ShadowDialog.getLatestDialog();
            // The answer must be in place before Send is tapped, because the request goes out on
            // the tap.
            api.answers.put("POST users/forgot_password", "{\"title\":\"Check your email\",\"subtitle\":\"We have sent a link to neha@example.com\"}");
            form.findViewById(R.id.send_button).performClick();
            // A newer dialog appears once the answer comes back, and its text is compared with the
            // answer's title and subtitle.
            FakeApi.await(() -> ShadowDialog.getLatestDialog() != form);
            String texts = FakeApi.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(texts, texts.contains("Check your email") && texts.contains("We have sent a link to neha@example.com"));
            String sent = api.requests.get(api.requests.size() - 1);
            // The reset request carries the id typed in openEmailForm, although nothing was typed
            // on this form.
            assertTrue(sent, sent.startsWith("POST users/forgot_password") && sent.contains("\"user_id\":\"neha@example.com\""));
        }
    }

    /** An e-mail to add to the profile, given in the intent, opens its verification sheet with the providers. */
    @Test
    public void profileEmailOpensItsVerificationSheet() throws Exception {
        try (FakeApi api = new FakeApi()) {
            AuthActivityV2 activity = Robolectric.buildActivity(AuthActivityV2.class,
                    new Intent(RuntimeEnvironment.getApplication(), AuthActivityV2.class)
                            .putExtra(AuthActivityV2.EXTRA_LINK_EMAIL, "neha@example.com")).setup().get();
            // The sheet can be present before its view exists, so the wait also requires a view.
            FakeApi.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof AuthEmailVerificationBottomSheet && f.getView() != null));
            Fragment sheet = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof AuthEmailVerificationBottomSheet).findFirst().get();
            // The presenter holds the address taken from the extra.
            assertEquals("neha@example.com", ((AuthEmailVerificationBottomSheet) sheet).presenter.email);
            // isShown needs the button and all its parents to be visible, so this checks that the
            // Google option is actually on screen.
            assertTrue(sheet.requireView().findViewById(R.id.google_button).isShown());
        }
    }

    /** The onboarding form's saving loader goes with its screen: nothing is left watching the form's view model. */
    @Test
    public void onBoardingFormLeavesNoWatcherOnItsViewModel() throws Exception {
        try (FakeApi api = new FakeApi()) {
            // No extras are given, so the activity starts on its default page before the form
            // replaces it.
            ActivityController<AuthActivityV2> controller = Robolectric.buildActivity(AuthActivityV2.class).setup();
            OnBoardingFragment form = OnBoardingFragment.Companion.newInstance(
                    new OnBoardingFragmentInitConfig(new OnBoardingData()), 1);
            form.camAnalytics = new CamAnalytics(); // this build's Hilt component injects nothing
            controller.get().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, form).commitNow();
            // Destroying the activity takes the form's view down with it; hasObservers below
            // checks that the saving watcher went too.
            controller.destroy();
            assertFalse(form.getViewModel().getSaving().hasObservers());
        }
    }
}

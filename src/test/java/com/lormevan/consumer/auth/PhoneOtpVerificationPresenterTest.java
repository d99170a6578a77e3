/*
 * Tests the OTP presenters against FakeApi. Every progress, view and analytics collaborator is a
 * dynamic proxy that records the invoked method's name into calls and returns null. Assertions
 * read calls to see which callbacks fired, and FakeApi.requests to see what was sent. The
 * presenter helper builds a phone presenter for a +91 number, either new or returning.
 */
package com.lormevan.consumer.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.auth.model.OTPVerificationConfig;
import com.lormevan.consumer.auth.model.UserEnteredDetails;
import com.lormevan.consumer.auth.presenters.OtpPresenterContract;
import com.lormevan.consumer.auth.presenters.PaymentMethodOtpPresenter;
import com.lormevan.consumer.auth.presenters.PhoneOtpVerificationPresenter;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AuthAnalytics;
import unnamed.ProgressView;

@RunWith(RobolectricTestRunner.class)
public class PhoneOtpVerificationPresenterTest {
    /**
     * Shared by all proxies, so callbacks from different collaborators land in one ordered list;
     * thread-safe in case answers arrive on another thread.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // Every interface method is recorded and returns null, so a method with a primitive return
        // type would fail when null is unboxed.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
            calls.add(m.getName());
            return null;
        });
    }

    private PhoneOtpVerificationPresenter presenter(boolean newUser) {
        OTPVerificationConfig config = new OTPVerificationConfig();
        config.isNewUser = newUser;
        config.userAuthObj = new User();
        config.userAuthObj.phone = "9812345678";
        config.userAuthObj.countryCode = "+91";
        // The three recorders all write to the same calls list.
        return new PhoneOtpVerificationPresenter(config, recorder(ProgressView.class),
                recorder(OtpPresenterContract.OtpPresenterView.class), recorder(AuthAnalytics.class));
    }

    @Test
    public void returningUserWithFourDigitCodeIsSignedIn() throws Exception {
        try (FakeApi api = new FakeApi()) {
            api.answers.put("POST users/new_sign_in", "{\"id\":3,\"access_token\":\"tok\",\"first_name\":\"Asha\"}");
            presenter(false).verifyOtp("1234", null);
            // Waits until the presenter reports the saved user, since the sign-in answer arrives
            // asynchronously.
            FakeApi.await(() -> calls.contains("onUserSaved"));

            // The first request is the sign-in, and it carries the code as a JSON string.
            assertTrue(api.requests.get(0), api.requests.get(0).contains("\"code\":\"1234\""));
            assertTrue(calls.toString(), calls.contains("onUserSaved"));
        }
    }

    @Test
    public void newUserInputRules() {
        PhoneOtpVerificationPresenter p = presenter(true);
        // The e-mail is checked first, and only one error is shown.
        assertFalse(p.isInputValid("1234", new UserEnteredDetails("", "not-an-email", null)));
        // The name is empty too, yet only the e-mail error is recorded.
        assertTrue(calls.contains("showEmailError") && !calls.contains("showNameError"));
        calls.clear();
        assertFalse(p.isInputValid("1234", new UserEnteredDetails("", "asha@example.com", null)));
        // With a valid e-mail, the empty name shows its error and also records the analytics
        // event.
        assertTrue(calls.contains("showNameError") && calls.contains("trackNameMissing"));
        // A code that is not four characters is refused; Truecaller-verified users need none.
        UserEnteredDetails ok = new UserEnteredDetails("Asha Rao", "asha@example.com", null);
        // Three characters are refused with showInvalidOtp.
        assertFalse(p.isInputValid("123", ok));
        assertTrue(calls.contains("showInvalidOtp"));
        assertTrue(p.isInputValid("1234", ok));
        p.config.isVerifiedViaTrueCaller = true;
        // A Truecaller-verified user passes even with an empty code.
        assertTrue(p.isInputValid("", ok));
        // Consent refused explicitly blocks, whatever the code.
        p.config.userAuthObj.gdprConsentTaken = false;
        calls.clear();
        assertFalse(p.isInputValid("1234", ok));
        // Exactly two calls in this order, a general error and then the consent request; the name,
        // e-mail and code all pass, so they add nothing.
        assertEquals("[showError, showConsentRequired]", calls.toString());
    }

    @Test
    public void paymentMethodOtpIsSentOnlyWhenFourDigits() throws Exception {
        try (FakeApi api = new FakeApi()) {
            api.answers.put("PUT payment_methods/5", "{\"id\":5}");
            // The id 5 matches the PUT payment_methods/5 answer key.
            PaymentMethodOtpPresenter p = new PaymentMethodOtpPresenter(5, recorder(ProgressView.class), -1,
                    recorder(OtpPresenterContract.OtpPresenterView.class));
            // 12a4 contains a letter and must send nothing, so only 4321 produces the single
            // request counted below.
            p.verifyOtp("12a4", null);
            p.verifyOtp("4321", null);
            FakeApi.await(() -> calls.contains("onPaymentMethodVerified"));

            assertEquals(1, api.requests.size());
            // The request carries the code and no amount field.
            assertTrue(api.requests.get(0), api.requests.get(0).contains("4321") && !api.requests.get(0).contains("amount"));
        }
    }
}

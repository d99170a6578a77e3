package com.lormevan.consumer.social_login;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import unnamed.UserSession;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.auth.model.AuthMessageModel;
import com.lormevan.consumer.social_login.guest.AuthWithMessageFragmentV2;
import com.lormevan.consumer.social_login.otp.OTPBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityV2Test {

    /** The landing page with the intent's message and the server's options; the phone option opens the OTP sheet. */
    @Test
    public void showsGuestPageAndPhoneOptionOpensOtpSheet() throws Exception {
        User user = new User();
        user.phone = "9812345678";
        user.countryCode = "+91";
        UserSession.getInstance().setUser(user);
        try (FakeApi api = new FakeApi()) {
            api.answers.put("GET app/versions/info", "{\"login_options\":{\"primary_count\":1,"
                    + "\"login_options\":[{\"type\":1,\"label\":\"Continue with phone\"}]}}");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthActivityV2.class)
                    .putExtra(AuthWithMessageFragmentV2.ARG_MESSAGE_DATA, new AuthMessageModel("Sign in to book", "Save more", null));
            AuthActivityV2 activity = Robolectric.buildActivity(AuthActivityV2.class, intent).setup().get();
            FakeApi.await(() -> FakeApi.texts(activity.findViewById(R.id.fragment_container)).contains("Continue with phone"));

            Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(page instanceof AuthWithMessageFragmentV2);
            String texts = FakeApi.texts(page.requireView());
            assertTrue(texts, texts.contains("Sign in to book") && texts.contains("Continue with phone"));
            assertTrue(api.requests.toString(), api.requests.get(0).startsWith("GET app/versions/info"));

            ViewGroup options = page.requireView().findViewById(R.id.options_container);
            options.getChildAt(0).performClick();
            FakeApi.await(() -> api.requests.size() > 1);
            Fragment sheet = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof OTPBottomSheet).findFirst().orElse(null);
            assertTrue(activity.getSupportFragmentManager().getFragments().toString(), sheet != null);
            assertTrue(FakeApi.texts(sheet.requireView()).contains("+919812345678"));
            assertTrue(api.requests.toString(), api.requests.get(1).startsWith("GET users/generate_otp?phone=9812345678"));
        }
    }
}

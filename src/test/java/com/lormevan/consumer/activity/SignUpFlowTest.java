/*
 * Drives the sign-up screens against a real HTTP server: a ServerSocket on a free port, served by
 * a daemon thread, with the app's debug base API URL pointed at it in setUp. Each request line and
 * body is recorded in requests, except paths containing /sdk/, so tests can check what the screens
 * sent. Tests type into fields, click, and call settle so the main looper and network thread
 * finish before asserting on errors, started intents, dialogs and the session. tearDown closes the
 * socket, which ends the accept loop.
 */
package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.User;
import com.truecaller.android.sdk.TrueProfile;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ApiUrls;
import unnamed.AppPreferences;
import unnamed.UserSession;

/**
 * Get started, the phone number and the OTP. The API server is a socket that answers as the stub
 * server does: generate_otp with is_user_present, sign-in with a user for code 1234 and error 59
 * for any other code; a Truecaller sign-in gets an empty answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpFlowTest {
    private ServerSocket server;
    /**
     * CopyOnWriteArrayList because the accept thread adds entries while the test thread reads
     * them.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Clears any user left by another test, so isLoggedIn starts out false.
        UserSession.getInstance().setUser(null);
        // Port 0 lets the system choose a free port, which is read back with getLocalPort.
        server = new ServerSocket(0);
        Thread accept = new Thread(() -> {
            try {
                // Serves one connection at a time; each socket is closed after its single answer,
                // matching the Connection: close header sent.
                while (true) {
                    try (Socket socket = server.accept()) {
                        answer(socket);
                    }
                }
            } catch (Exception closed) {
                // the test is over
            }
        });
        // A daemon thread does not keep the test JVM from exiting.
        accept.setDaemon(true);
        accept.start();
        // Set before any activity is built, so the screens' requests reach this socket.
        AppPreferences.setDebugBaseApiUrl("127.0.0.1:" + server.getLocalPort() + "/");
        ApiUrls.updateBaseUrl();
    }

    @After
    public void tearDown() throws Exception {
        // Closing makes the blocked accept throw, and the accept loop's catch treats that as the
        // end.
        server.close();
    }

    /**
     * Reads the request line, then headers up to the blank line, keeping Content-Length. The body
     * is read in a loop because read may return fewer chars than asked; with Content-Length: 20 it
     * loops until n reaches 20.
     */
    private void answer(Socket socket) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        String line = in.readLine();
        int length = 0;
        for (String h = in.readLine(); h != null && !h.isEmpty(); h = in.readLine()) {
            // substring(15) skips the 15 characters of the lower-cased "content-length:" prefix.
            if (h.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(h.substring(15).trim());
        }
        char[] body = new char[length];
        for (int n = 0; n < length; ) n += in.read(body, n, length - n);
        String request = line + " " + new String(body);
        if (!line.contains("/sdk/")) requests.add(request); // not the device registration of the app's messaging SDK
        String status = "200 OK", json = "{}";
        // Answers are chosen by substring. is_user_present is true only for 9812345600, so
        // 9812345678 counts as a new user and 9812345600 as a returning one.
        if (request.contains("generate_otp")) {
            json = "{\"status\":\"success\",\"is_user_present\":" + request.contains("phone=9812345600") + "}";
        } else if (request.contains("\"truecaller\":true")) {
            json = "";
        } else if (request.contains("new_sign_in")) {
            json = request.contains("\"code\":\"1234\"")
                    ? "{\"id\":7,\"first_name\":\"Asha\",\"access_token\":\"t7\",\"is_user_present\":true}"
                    : "{\"code\":59,\"status\":\"error\",\"message\":\"Invalid OTP\"}";
            // Only the successful sign-in body contains t7, so any other code gets 422 together
            // with the error 59 body.
            status = json.contains("t7") ? status : "422 Unprocessable";
        }
        OutputStream out = socket.getOutputStream();
        // Content-Length uses json.length(), which equals the byte count here because every answer
        // is ASCII; the empty Truecaller answer sends length 0.
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/json\r\nContent-Length: "
                + json.length() + "\r\nConnection: close\r\n\r\n" + json).getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /**
     * Runs queued main-looper tasks, then sleeps 30 ms, 30 times over, about 0.9 seconds in all.
     * This gives callbacks posted from the network thread time to arrive and run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    private static void click(Activity activity, int id, String text) throws InterruptedException {
        // A non-null text fills the phone field before clicking, whichever button id is clicked;
        // null leaves the field unchanged.
        if (text != null) ((EditText) activity.findViewById(R.id.ed_phone_number)).setText(text);
        activity.findViewById(id).performClick();
        settle();
    }

    @Test
    public void getStartedOpensSignUp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.get_started).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyOrShortNumberIsRefused() throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        EditText phone = signUp.findViewById(R.id.ed_phone_number);
        // An empty field gives the enter-number error and the five-digit 98123 gives the
        // wrong-number error. Neither reaches the server, so requests stays empty and nothing is
        // started.
        click(signUp, R.id.send_otp_layout, null);
        assertEquals(signUp.getString(R.string.enter_phone_number), String.valueOf(phone.getError()));
        click(signUp, R.id.send_otp_layout, "98123");
        assertEquals(signUp.getString(R.string.wrong_mobile), String.valueOf(phone.getError()));
        assertTrue(requests.isEmpty());
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void validNumberRequestsOtpAndOpensVerification() throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        click(signUp, R.id.send_otp_layout, "9812345678");
        // The first recorded request must be the OTP request, with the plus sign of +91 encoded as
        // %2B; the message argument shows the actual request if the match fails.
        assertTrue(requests.get(0), requests.get(0).matches(
                "GET /v2/users/generate_otp\\?phone=9812345678&intent=login&country_code=%2B91.*"));
        Intent next = shadowOf(signUp).getNextStartedActivity();
        assertEquals(OTPVerifyActivity.class.getName(), next.getComponent().getClassName());
        // 9812345678 gets is_user_present false, which is why is_new_user is expected true.
        assertTrue(next.getBooleanExtra("is_new_user", false));
        assertEquals("9812345678", next.<User>getParcelableExtra("AUTH_MODEL").phone);
    }

    @Test
    public void onlyTheRightOtpSignsInAndGoesHome() throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        click(signUp, R.id.send_otp_layout, "9812345600");
        Intent verify = shadowOf(signUp).getNextStartedActivity();
        // The returning number gets is_user_present true, so is_new_user is false.
        assertFalse(verify.getBooleanExtra("is_new_user", true));
        // Builds the verify screen from the same intent sign-up started, so it carries the phone
        // number.
        OTPVerifyActivity otp = Robolectric.buildActivity(OTPVerifyActivity.class, verify).setup().get();
        EditText code = otp.findViewById(R.id.floating_hint_otp);

        // A wrong code gets the 422 error answer; its message appears in an alert while the screen
        // stays open and no session exists.
        code.setText("9999");
        click(otp, R.id.submit_layout, null);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Invalid OTP", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        assertFalse(otp.isFinishing());
        assertFalse(UserSession.isLoggedIn());

        code.setText("1234");
        click(otp, R.id.submit_layout, null);
        // The last recorded request is the sign-in, and it must carry the phone number from the
        // intent.
        assertTrue(requests.get(requests.size() - 1).contains("\"phone\":\"9812345600\""));
        assertTrue(otp.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        assertTrue(UserSession.isLoggedIn());

        // The OK result is handed to the sign-up screen by hand through receiveResult, after which
        // it must start home and finish.
        shadowOf(signUp).receiveResult(verify, Activity.RESULT_OK, null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void truecallerSignInWithAnEmptyAnswerHidesTheSpinner() throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        TrueProfile profile = new TrueProfile();
        profile.phoneNumber = "+919812345678";
        profile.countryCode = "IN";
        // Calls the callback directly with a profile, and checks the spinner before settle while
        // the request is still outstanding.
        signUp.truecallerCallback.onSuccess(profile);
        assertTrue(signUp.loadingDialog.isShowing());
        settle();
        // The sent phone lacks the +91 prefix that the profile number has.
        assertTrue(requests.get(0), requests.get(0).contains("\"phone\":\"9812345678\""));
        // The server answers this request with an empty body, yet the spinner must still be hidden
        // afterwards.
        assertFalse(signUp.loadingDialog.isShowing());
    }
}

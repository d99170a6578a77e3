package com.lormevan.consumer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.api.model.User;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import unnamed.ApiUrls;
import unnamed.AppPreferences;
import unnamed.UserSession;

/**
 * A local socket the app is pointed at that answers its API requests in the stub server's shape: a
 * request is "METHOD path" with the leading "/v2/" dropped ("GET bookings/5001?x=1"); the answer with
 * the longest key that starts it is sent, a JSON 404 when none does; an answer in the server's error
 * shape ({"code":401,"status":"error",...}) goes with its code as the status. Each request and body is
 * kept, but the device registration of the app's own messaging SDK instance (AppController starts it
 * in every test, and it may reach the test's server).
 */
public class FakeApi implements AutoCloseable {
    public final Map<String, String> answers = new ConcurrentHashMap<>();
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final String appSdkPath = "sdk/device/" + AppController.getAppContext().getString(R.string.messaging_app_id);
    private final ServerSocket server;

    public FakeApi() throws Exception {
        server = new ServerSocket(0);
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket)).start();
                }
            } catch (Exception closed) {
                // the test is over
            }
        });
        accept.setDaemon(true);
        accept.start();
        AppPreferences.setDebugBaseApiUrl("127.0.0.1:" + server.getLocalPort() + "/");
        ApiUrls.updateBaseUrl();
    }

    public FakeApi(Map<String, String> answers) throws Exception {
        this();
        this.answers.putAll(answers);
    }

    /** A user signed in, and {} for any request without an answer. */
    public static FakeApi signedIn() throws Exception {
        User u = new User();
        u.accessToken = "t";
        UserSession.getInstance().setUser(u);
        FakeApi api = new FakeApi();
        api.answers.put("", "{}");
        return api;
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String[] line = in.readLine().split(" ");
            int length = 0;
            for (String h; !(h = in.readLine()).isEmpty(); ) {
                if (h.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(h.substring(15).trim());
            }
            char[] body = new char[length];
            for (int n = 0; n < length; ) n += in.read(body, n, length - n);
            String request = line[0] + " " + line[1].replaceFirst("^/(v2/)?", "");
            if (!request.contains(appSdkPath)) requests.add(request + " " + new String(body));
            String key = null;
            for (String k : answers.keySet()) {
                if (request.startsWith(k) && (key == null || k.length() > key.length())) key = k;
            }
            String json = key == null ? "{\"code\":404,\"message\":\"No endpoint\"}" : answers.get(key);
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            OutputStream out = s.getOutputStream();
            String status = key == null ? "404 Not Found"
                    : json.contains("\"status\":\"error\"") ? json.replaceFirst(".*\"code\":(\\d+).*", "$1 Error") : "200 OK";
            out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/json"
                    + "\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.flush();
        } catch (Exception e) {
            // a dropped connection
        }
    }

    /** Runs the main looper until the condition holds, for at most 3 seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown text views under v, one a line. */
    public static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** A booking in the stub server's JSON shape. */
    public static String booking(int id, String status, String hotel) {
        return "{\"id\":" + id + ",\"booking_no\":\"BK" + id + "\",\"hotel_id\":1,\"guest_name\":\"Asha\","
                + "\"checkin\":\"2030-05-01\",\"checkout\":\"2030-05-03\",\"status\":\"" + status + "\","
                + "\"source\":\"Android App\",\"expected_checkin_time\":\"12:00\",\"city\":\"Pune\","
                + "\"hotel\":{\"id\":1,\"name\":\"" + hotel + "\",\"address\":\"12 MG Road\",\"landmark\":\"Camp\",\"city\":\"Pune\","
                + "\"latitude\":18.5,\"longitude\":73.8},\"single\":1,\"double\":0,\"extra\":0,\"no_of_guest\":1,"
                + "\"amount\":4000,\"discount\":0,\"final_amount\":4000,\"payable_amount\":4000,"
                + "\"currency_symbol\":\"Rs\",\"booking_rooms\":[]}";
    }

    @Override
    public void close() throws Exception {
        server.close();
    }
}

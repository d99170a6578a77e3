package com.lormevan.consumer.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import unnamed.ApiUrls;
import unnamed.AppPreferences;

/**
 * A local socket that answers "METHOD path" (path after /v2/, no query) with the JSON put in
 * {@link #answers}, in the stub server's shapes, and keeps each request line and body.
 */
class WalletTestServer {
    final Map<String, String> answers = new ConcurrentHashMap<>();
    final List<String> requests = new CopyOnWriteArrayList<>();
    private final ServerSocket server;

    WalletTestServer() throws Exception {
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
            String path = line[1].replaceAll("\\?.*", "").replaceAll(".*/v2/", "");
            String key = line[0] + " " + path;
            requests.add(key + " " + new String(body));
            String json = answers.get(key);
            String status = json == null ? "404 Not Found" : "200 OK";
            if (json == null) json = "{\"code\":404,\"message\":\"No endpoint\"}";
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            OutputStream out = s.getOutputStream();
            out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/json\r\nContent-Length: "
                    + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.flush();
        } catch (Exception e) {
            // a dropped connection
        }
    }

    /** Runs the main looper until the condition holds, for at most 3 seconds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    void close() throws Exception {
        server.close();
    }
}

package com.lormevan.consumer.activity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ApiUrls;
import unnamed.AppPreferences;

/**
 * A local socket the app is pointed at: answers each request with the JSON of the first entry whose
 * key the "METHOD path" contains (404 otherwise) and keeps "METHOD path body" of every request.
 */
final class JsonSocket implements AutoCloseable {
    final List<String> requests = new CopyOnWriteArrayList<>();
    private final ServerSocket server;

    JsonSocket(Map<String, String> answers) throws Exception {
        server = new ServerSocket(0);
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    try (Socket socket = server.accept()) {
                        BufferedReader in = new BufferedReader(
                                new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                        String[] line = in.readLine().split(" ");
                        int length = 0;
                        for (String h; !(h = in.readLine()).isEmpty(); ) {
                            if (h.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(h.substring(15).trim());
                        }
                        char[] body = new char[length];
                        for (int n = 0; n < length; ) n += in.read(body, n, length - n);
                        String request = line[0] + " " + line[1];
                        requests.add(request + " " + new String(body));
                        String json = null;
                        for (Map.Entry<String, String> e : answers.entrySet()) {
                            if (json == null && request.contains(e.getKey())) json = e.getValue();
                        }
                        byte[] out = (json == null ? "{}" : json).getBytes(StandardCharsets.UTF_8);
                        OutputStream os = socket.getOutputStream();
                        os.write(((json == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK")
                                + "\r\nContent-Type: application/json\r\nContent-Length: " + out.length
                                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                        os.write(out);
                        os.flush();
                    }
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

    @Override
    public void close() throws Exception {
        server.close();
    }
}

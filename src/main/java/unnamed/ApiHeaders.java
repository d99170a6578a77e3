package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Request headers. Every call names the client and its version; calls made for a signed-in user
 * also carry the user's access token.
 */
public class ApiHeaders {

    private static Map<String, String> cachedAuth;

    private static Map<String, String> baseHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("client-type", "Android App");
        headers.put("app-version", String.valueOf(AppCache.getVersionCode()));
        return headers;
    }

    /** Headers with the user's access token when one is held. */
    public static synchronized Map<String, String> getHeaders() {
        if (cachedAuth == null) {
            cachedAuth = baseHeaders();
            String token = UserSession.getInstance().getAccessToken();
            if (token != null && !token.isEmpty()) {
                cachedAuth.put("access_token", token);
            }
        }
        return new HashMap<>(cachedAuth);
    }

    /** Headers for the sign-in and OTP calls, made before there is a user token. */
    public static Map<String, String> getBasicAuthHeaders() {
        return baseHeaders();
    }

    public static Map<String, String> getOtpRequestHeaders() {
        return baseHeaders();
    }

    public static Map<String, String> getAuthHeadersWithTimestamp() {
        Map<String, String> headers = getHeaders();
        headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return headers;
    }

    public static Map<String, String> getZomatoHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        return headers;
    }

    /** Drops the cached token headers, so the next call reads the current user's token. */
    public static synchronized void clearCachedAuth() {
        cachedAuth = null;
    }
}

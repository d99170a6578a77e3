package unnamed;

/**
 * Where the outside-account sign-ins start: the API server's OAuth pages for each provider, on the
 * base URL that ApiUrls uses.
 */
public final class AuthUrls {
    private AuthUrls() {
    }

    public static String getAuthUrlForFacebook() {
        return ApiUrls.getBaseUrl() + "/oauth/facebook";
    }

    public static String getAuthUrlForGoogle() {
        return ApiUrls.getBaseUrl() + "/oauth/google";
    }
}

package unnamed;

/** Where an outside sign-in sends the user back: the API server's auth redirect. */
public class RedirectUrlProvider {
    public String getRedirectUrl() {
        return ApiUrls.getBaseUrl() + "/auth/redirect";
    }
}

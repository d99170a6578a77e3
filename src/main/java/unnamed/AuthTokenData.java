package unnamed;

/** A provider's answer: an auth code, or (Facebook) an access token. */
public class AuthTokenData {
    public final String authCode;
    public final String accessToken;

    public AuthTokenData(String authCode, String accessToken) {
        this.authCode = authCode;
        this.accessToken = accessToken;
    }
}

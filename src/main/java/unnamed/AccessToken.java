package unnamed;

/**
 * The token an outside-account sign-in hands back: a Google OAuth token or a Facebook access token.
 */
public class AccessToken {
    public String oauthToken;
    public String fbAccessToken;

    public AccessToken(String oauthToken, String fbAccessToken) {
        this.oauthToken = oauthToken;
        this.fbAccessToken = fbAccessToken;
    }

    public String getOauthToken() {
        return oauthToken;
    }

    public String getFbAccessToken() {
        return fbAccessToken;
    }
}

// Stand-in for the Amazon Pay SDK's AuthorizationResponse (payment SDK, plain stand-in): read from the
// result intent; without an Amazon Pay app no authorization is granted, so a missing status is DENIED.
package amazonpay.silentpay;

import android.content.Intent;

public class AuthorizationResponse {

    public enum Status {
        GRANTED, DENIED
    }

    private final Status status;
    private final String authCode;
    private final String clientId;
    private final String redirectUri;

    private AuthorizationResponse(Status status, String authCode, String clientId, String redirectUri) {
        this.status = status;
        this.authCode = authCode;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
    }

    public static AuthorizationResponse fromIntent(Intent intent) {
        String status = intent == null ? null : intent.getStringExtra("apay_auth_status");
        return new AuthorizationResponse(status == null ? Status.DENIED : Status.valueOf(status),
                intent == null ? null : intent.getStringExtra("apay_auth_code"),
                intent == null ? null : intent.getStringExtra("apay_client_id"),
                intent == null ? null : intent.getStringExtra("apay_redirect_uri"));
    }

    public Status getStatus() {
        return status;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRedirectUri() {
        return redirectUri;
    }
}

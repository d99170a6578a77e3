/*
 * Sends a POST to the users/verify_email endpoint with the auth mode, both tokens and the redirect
 * address, and reports back through VerifierCallback: onVerified with the parsed response, or
 * onError with an HTTP status and a message. Every request carries TAG, which lets stop cancel the
 * ones still running.
 */
package unnamed;

import com.android.volley.Request;
import com.google.gson.JsonObject;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.social_login.models.VerifyEmailResponse;

/**
 * Asks the API server to verify an email through an outside account's token (Google or Facebook).
 */
public class EmailVerifier {
    /**
     * The request tag shared by verifyEmail and stop; cancelling by it reaches every request sent
     * with this tag.
     */
    static final String TAG = "email_verifier";

    public interface VerifierCallback {
        void onVerified(VerifyEmailResponse response);

        void onError(int errorCode, String error);
    }

    public void verifyEmail(String mode, String oauthToken, String fbAccessToken, String redirectUrl,
                            final VerifierCallback callback) {
        JsonObject body = new JsonObject();
        body.add("auth_mode", JsonValues.primitive(mode));
        body.add("oauth_token", JsonValues.primitive(oauthToken));
        body.add("fb_access_token", JsonValues.primitive(fbAccessToken));
        body.add("redirect_uri", JsonValues.primitive(redirectUrl));
        ApiRequester.sendRequest(VerifyEmailResponse.class, Request.Method.POST,
                ApiUrls.getBaseUrl() + "/users/verify_email", new AbstractRequestCallback<VerifyEmailResponse>() {
                    @Override
                    public void onResponse(VerifyEmailResponse response) {
                        callback.onVerified(response);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        // parseServerError gives null when no answer came (status 0); the message
                        // then falls back to the error's own text, and the code passed on is 0.
                        ServerErrorModel model = ErrorHandler.parseServerError(error);
                        callback.onError(ErrorHandler.getErrorCode(error),
                                model != null ? model.message : error.getMessage());
                    }
                }, body.toString(), null, TAG);
    }

    /** Drops the requests still running, so no answer comes back after the sheet stops. */
    public void stop() {
        ApiRequester.cancelAll(TAG);
    }
}

/*
 * Each sign-in form becomes one POST to the new sign-in URL. Phone and Truecaller sign-ins build a
 * User, attach the device's GCM registration id, and send its JSON. Social sign-ins send the
 * request's own JSON without that id. A success wraps the returned User together with the auth
 * mode the request was sent under, and any error is converted by AuthInteractor.serverError.
 * verifyProfile and fetchUser work on the already signed-in user.
 */
package unnamed;

import com.android.volley.Request;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.social_login.models.AuthenticateApiResponse;
import com.lormevan.consumer.social_login.models.ProfileVerificationResponse;
import com.lormevan.consumer.social_login.models.SignInData;

/**
 * The auth activity's requests. Phone, Truecaller and outside-account sign-ins go to the sign-in
 * URL that OTPVerifyActivity uses; the signed-in user comes back as a sign-in answer of type 3.
 */
public class AuthActivityInteractorV2 {
    /**
     * Passed as the tag of the sign-in and profile-verification requests.
     */
    static final String TAG = "auth_activity";

    public interface AuthResponseCallback {
        void onSuccess(AuthenticateApiResponse data);

        void onError(ServerErrorModel errorModel);
    }

    public interface ProfileVerificationCallback {
        void onSuccess(ProfileVerificationResponse response);

        void onError(ServerErrorModel errorModel);
    }

    /**
     * Copies the phone number, country and ISO codes, the OTP and the verification token into the
     * User, sent as mode "PHONEOTP".
     */
    public void authenticatePhone(UserData data, AuthResponseCallback callback) {
        User user = new User();
        user.phone = data.phone;
        user.countryCode = data.countryCode;
        user.code = data.otp;
        user.otpAuthToken = data.phoneVerificationToken;
        user.countryIsoCode = data.countryIsoCode;
        signIn(user, "PHONEOTP", callback);
    }

    /**
     * The payload and signature are forwarded as given, with the Truecaller flag set, under mode
     * "TRUECALLER".
     */
    public void authenticateTrueCaller(TrueCallerRequest request, AuthResponseCallback callback) {
        User user = new User();
        user.trueCallerPayload = request.payload;
        user.trueCallerSignature = request.signature;
        user.isLoggedViaTrueCaller = true;
        signIn(user, "TRUECALLER", callback);
    }

    public void authenticateSocial(SocialLoginRequest request, AuthResponseCallback callback) {
        // Bypasses signIn, so no GCM id is added, and the mode echoed back is whatever the request
        // carries.
        send(request.toJson(), request.authMode, callback);
    }

    private void signIn(User user, String authMode, AuthResponseCallback callback) {
        // Set before toJson so the registration id is part of the body.
        user.setGcmRegisterInput(AppPreferences.getGcmRegId());
        send(user.toJson(), authMode, callback);
    }

    /**
     * The callback closes over authMode so the caller can tell which flow succeeded.
     */
    private void send(String body, final String authMode, final AuthResponseCallback callback) {
        ApiRequester.request(User.class, Request.Method.POST, ApiUrls.getNewSignInUrl(),
                new AbstractRequestCallback<User>() {
                    @Override
                    public void onResponse(User user) {
                        SignInData data = new SignInData();
                        data.type = 3;
                        data.user = user;
                        AuthenticateApiResponse response = new AuthenticateApiResponse();
                        response.authMode = authMode;
                        response.data = data;
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        // Errors reach the caller already converted to a ServerErrorModel, the
                        // same way verifyProfile does it.
                        callback.onError(AuthInteractor.serverError(error));
                    }
                }, body, ApiHeaders.getHeaders(), TAG);
    }

    /** Sends the verification's tokens with the user update; the answer says whether the profile is verified. */
    public void verifyProfile(LoginRequest request, final ProfileVerificationCallback callback) {
        // The target URL uses the user id that UserSession holds at the moment of the call.
        ApiRequester.putRequest(ProfileVerificationResponse.class, ApiUrls.getUserUrl(UserSession.getInstance().getUserId()),
                new AbstractRequestCallback<ProfileVerificationResponse>() {
                    @Override
                    public void onResponse(ProfileVerificationResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        callback.onError(AuthInteractor.serverError(error));
                    }
                }, request.toJson(), TAG);
    }

    /**
     * A new UserApi is made per call, and its result goes straight to the given callback.
     */
    public void fetchUser(UserApi.UserApiCallback callback) {
        new UserApi().fetchUser(callback);
    }
}

/*
 * Sends the account requests of the OTP screens through ApiRequester and hands each answer to a
 * caller's ResponseCallback. Each request goes through the shared callback adapter, so success
 * passes the parsed body and failure passes the server error built by ErrorHandler. Every request
 * is tagged with the same TAG, which is what reset uses to cancel them.
 */
package unnamed;

import com.lormevan.consumer.api.model.UpdateUserPaymentMethod;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.auth.model.OtpAuthVerificationResponse;

/**
 * The OTP, sign-in/sign-up, phone change and payment-method verification requests of the OTP
 * presenters, each answer handed to a ResponseCallback.
 */
public class UserRepository {
    /**
     * A static constant, so every UserRepository instance tags its requests alike, and reset on
     * any one cancels the requests of all of them.
     */
    private static final String TAG = "UserRepository";

    /**
     * Wraps a ResponseCallback as the request layer's callback. Responses pass through as they
     * are, and an ApiError is first turned into a server error model.
     */
    private static <T> AbstractRequestCallback<T> callback(final ResponseCallback<T> callback) {
        return new AbstractRequestCallback<T>() {
            @Override
            public void onResponse(T response) {
                callback.onResponse(response);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                callback.onErrorResponse(ErrorHandler.getServerError(error));
            }
        };
    }

    public void sendOtp(String phone, String countryCode, String countryIsoCode, String intent,
                        ResponseCallback<ApiResponse> cb) {
        // A GET built from the phone, the country code and the intent, sent with basic auth
        // headers.
        ApiRequester.getRequest(ApiResponse.class, ApiUrls.getGenerateOtpUrl(phone, countryCode, intent),
                callback(cb), ApiHeaders.getBasicAuthHeaders(), TAG);
    }

    public void submitUser(boolean isNewUser, User user, ResponseCallback<User> cb) {
        // isNewUser picks the sign-up or the sign-in URL; the user goes as its JSON body with
        // basic auth headers.
        ApiRequester.request(User.class, 1, isNewUser ? ApiUrls.getNewSignUpUrl() : ApiUrls.getNewSignInUrl(),
                callback(cb), user.toJson(), ApiHeaders.getBasicAuthHeaders(), TAG);
    }

    public void updatePhoneNumber(int userId, User user, ResponseCallback<ApiResponse> cb) {
        // A PUT of the whole user object to that user's URL, with no extra headers given here.
        ApiRequester.putRequest(ApiResponse.class, ApiUrls.getUserUrl(userId), callback(cb), user, TAG);
    }

    public void initiatePaymentVerification(long id, UpdateUserPaymentMethod method, ResponseCallback<ApiResponse> cb) {
        // Same URL and body as verifyPaymentMethod, but the answer is read as a bare ApiResponse
        // rather than a UserPaymentMethod.
        ApiRequester.putRequest(ApiResponse.class, ApiUrls.getPaymentMethodUrl(id), callback(cb), method, TAG);
    }

    public void verifyPaymentMethod(long id, UpdateUserPaymentMethod method, ResponseCallback<UserPaymentMethod> cb) {
        ApiRequester.putRequest(UserPaymentMethod.class, ApiUrls.getPaymentMethodUrl(id), callback(cb), method, TAG);
    }

    /** Checks the user's code without signing up; a right code gives the token that sign-up takes. */
    public void verifyOtp(User user, ResponseCallback<OtpAuthVerificationResponse> cb) {
        // Posted like submitUser, with the user's JSON and basic auth headers, but to the
        // OTP-check URL.
        ApiRequester.request(OtpAuthVerificationResponse.class, 1, ApiUrls.getVerifyOtpUrl(),
                callback(cb), user.toJson(), ApiHeaders.getBasicAuthHeaders(), TAG);
    }

    /** Drops this repository's requests still under way. */
    public void reset() {
        // Cancels by tag, so it drops every request this class started, whichever method began it.
        ApiRequester.cancelAll(TAG);
    }
}

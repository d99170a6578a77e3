package unnamed;

import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData;
import com.lormevan.consumer.social_login.models.AuthenticateApiResponse;

/**
 * The host of the user id and password form: told of each attempt, a sign-in and a
 * forgot-password request.
 */
public interface AuthFlowListener {
    void onAuthenticated(AuthenticateApiResponse response);

    void openForgotPassword(ForgotPasswordNextPageData data);

    void onLoginAttempt(String mode);
}

package unnamed;

import com.lormevan.consumer.api.model.User;

/** Told how a sign-in ended: the signed-in user, or the error. */
public interface LoginResultHandler {
    void onUserLoggedIn(User user);

    void onLoginError(Throwable throwable);
}

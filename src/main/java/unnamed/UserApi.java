/*
 * Loads the user whose id UserSession holds and reports the outcome to a UserApiCallback. On
 * success it passes the parsed User; on failure it passes the HTTP status with the server error
 * that AuthInteractor builds. The request carries the tag "user_api".
 */
package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.User;

/** Loads the signed-in user from the server. */
public class UserApi {

    public interface UserApiCallback {
        void onFailure(int code, ServerErrorModel error);

        void onUserLoaded(User user);
    }

    public void fetchUser(final UserApiCallback callback) {
        ApiRequester.getRequest(User.class, ApiUrls.getUserUrl(UserSession.getInstance().getUserId()),
                new AbstractRequestCallback<User>() {
                    @Override
                    public void onResponse(User user) {
                        callback.onUserLoaded(user);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        // The status code is passed along unchanged beside the mapped error model.
                        callback.onFailure(error.statusCode, AuthInteractor.serverError(error));
                    }
                }, "user_api");
    }
}

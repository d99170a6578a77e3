/*
 * Asks the app-version-info endpoint for login options and hands the result to a Callback.
 * onSuccess gets the model the response carries. onFailure gets a ServerErrorModel that is either
 * parsed from the error or built locally. A user id is sent only while a session is signed in.
 */
package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.VersionInfoResponse;
import com.lormevan.consumer.core.auth.model.LoginOptionModel;

/** Fetches the login options, which the server sends in the app's version info. */
public class LoginOptionsInteractor {
    static final String TAG = "login_options";

    public interface Callback {
        void onFailure(ServerErrorModel errorModel);

        void onSuccess(LoginOptionModel loginOptionModel);
    }

    public void fetchLoginOptions(final Callback callback) {
        // Read once, so the id and the flag given to the URL agree even if the session changes
        // during this call.
        boolean loggedIn = UserSession.isLoggedIn();
        String userId = loggedIn ? String.valueOf(UserSession.getInstance().getUserId()) : null;
        ApiRequester.getRequest(VersionInfoResponse.class, ApiUrls.getAppVersionInfoUrl(userId, !loggedIn),
                new AbstractRequestCallback<VersionInfoResponse>() {
                    @Override
                    public void onResponse(VersionInfoResponse response) {
                        // A response without login options counts as a failure, carrying the
                        // localized login_options_unavailable message.
                        if (response != null && response.getLoginOption() != null) {
                            callback.onSuccess(response.getLoginOption());
                        } else {
                            ServerErrorModel error = new ServerErrorModel();
                            error.message = ResourceUtils.getString(com.lormevan.consumer.R.string.login_options_unavailable);
                            callback.onFailure(error);
                        }
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        ServerErrorModel model = ErrorHandler.parseServerError(error);
                        // When the error cannot be parsed into a model, the error's own message is
                        // used instead.
                        if (model == null) {
                            model = new ServerErrorModel();
                            model.message = error.getMessage();
                        }
                        callback.onFailure(model);
                    }
                }, TAG);
    }
}

package unnamed;

import com.android.volley.Request;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.IconTitleSubTitleModel;
import com.lormevan.consumer.social_login.models.AuthenticateApiResponse;

/**
 * Sends the user id and password forms' requests (sign-in, reset link) to the URL and with the
 * HTTP method that the form's CTA names, with the JSON body the presenter built.
 */
public class AuthInteractor {

    public interface AuthenticateCallback {
        void onError(ServerErrorModel error);

        void onSuccess(AuthenticateApiResponse response);
    }

    public interface ResetLinkCallback {
        void onError(ServerErrorModel error);

        void onSuccess(IconTitleSubTitleModel response);
    }

    public void authenticate(String url, String type, String body, final AuthenticateCallback callback) {
        ApiRequester.sendRequest(AuthenticateApiResponse.class, method(type), url,
                new AbstractRequestCallback<AuthenticateApiResponse>() {
                    @Override
                    public void onResponse(AuthenticateApiResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        callback.onError(serverError(error));
                    }
                }, body, null, "auth_user_id_password");
    }

    public void sendResetLink(String url, String type, String body, final ResetLinkCallback callback) {
        ApiRequester.sendRequest(IconTitleSubTitleModel.class, method(type), url,
                new AbstractRequestCallback<IconTitleSubTitleModel>() {
                    @Override
                    public void onResponse(IconTitleSubTitleModel response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        callback.onError(serverError(error));
                    }
                }, body, null, "auth_reset_link");
    }

    /** The CTA's type names the HTTP method; POST unless it says GET or PUT. */
    static int method(String type) {
        if ("GET".equalsIgnoreCase(type)) return Request.Method.GET;
        if ("PUT".equalsIgnoreCase(type)) return Request.Method.PUT;
        return Request.Method.POST;
    }

    /** The server's error, or one holding the failure's message when no answer came. */
    static ServerErrorModel serverError(ApiError error) {
        ServerErrorModel model = ErrorHandler.parseServerError(error);
        if (model == null) {
            model = new ServerErrorModel();
            model.message = error.getMessage();
        }
        return model;
    }
}

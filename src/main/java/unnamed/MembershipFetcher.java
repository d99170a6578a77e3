/*
 * Sends one GET to the given url and hands the parsed config or a ServerErrorModel to the
 * Callback.
 */
package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.home.v2.model.configs.NavigationWizardConfig;

/** Fetches the drawer's membership block from the url the server gave for it. */
public class MembershipFetcher {
    /**
     * The request tag, matching the requester's tag-based cancelAll.
     */
    public static final String TAG = "MembershipFetcher";

    public void fetch(String url, Callback callback) {
        ApiRequester.getRequest(NavigationWizardConfig.class, url, new AbstractRequestCallback<NavigationWizardConfig>() {
            @Override
            public void onResponse(NavigationWizardConfig config) {
                callback.onSuccess(config);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                // Code, message and type are all copied from the API error, unlike the hotel
                // repository's conversion, which drops the type.
                ServerErrorModel model = new ServerErrorModel();
                model.code = error.code;
                model.message = error.message;
                model.type = error.type;
                callback.onError(model);
            }
        }, TAG);
    }

    public interface Callback {
        void onSuccess(NavigationWizardConfig config);

        void onError(ServerErrorModel model);
    }
}

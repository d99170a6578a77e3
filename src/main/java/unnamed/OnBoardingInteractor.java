/*
 * Sends the onboarding form's values as a single PUT to the signed-in user's URL and reports the
 * result through a callback that has exactly two outcomes. On success, onSaved is called. On
 * failure, onError receives the server's parsed message, or a local fallback string when the error
 * cannot be parsed.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.gson.JsonObject;
import com.lormevan.consumer.api.model.ServerErrorModel;

import java.util.Map;

/** Saves the onboarding form's values on the signed-in user. */
public class OnBoardingInteractor {
    /**
     * This value is passed as the request's tag.
     */
    static final String TAG = "onboarding";

    public interface Callback {
        void onSaved();

        void onError(String message);
    }

    private final Context context;
    private final LifecycleCoroutineScope scope;

    public OnBoardingInteractor(Context context, LifecycleCoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }

    public void saveFields(Map<String, String> values, final Callback callback) {
        JsonObject body = new JsonObject();
        // Each map entry becomes one string property of the body, in the map's iteration order; a
        // LinkedHashMap therefore keeps the form's field order.
        for (Map.Entry<String, String> entry : values.entrySet()) {
            body.addProperty(entry.getKey(), entry.getValue());
        }
        // The user id is read from the session at call time, so the PUT goes to whichever user is
        // signed in at that moment.
        ApiRequester.putRequest(JsonObject.class, ApiUrls.getUserUrl(UserSession.getInstance().getUserId()),
                new AbstractRequestCallback<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject response) {
                        callback.onSaved();
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        ServerErrorModel model = ErrorHandler.parseServerError(error);
                        // The fallback covers a null result from parseServerError, so onError
                        // always gets a message.
                        callback.onError(model != null ? model.message : context.getString(com.lormevan.consumer.R.string.onboarding_save_failed));
                    }
                }, body, TAG);
    }
}

package unnamed;

import com.google.gson.JsonObject;
import com.lormevan.consumer.api.model.OyoJSONObject;
import com.lormevan.consumer.api.model.User;

/**
 * Relationship mode: whether the user can use it, and the user settings that go with it
 * (partner city, feedback shared with friends), kept in the session and sent to the server.
 */
public class RelationshipModeUtils {

    /** Relationship mode is a user setting, so it needs a logged-in user. */
    public static boolean isRelationshipModeAvailable() {
        return UserSession.isLoggedIn();
    }

    public static boolean isEnabled() {
        return isRelationshipModeAvailable();
    }

    public static void setPartnerCity(String partnerCity) {
        OyoJSONObject data = new OyoJSONObject();
        data.put("partner_city_with_id", partnerCity);
        updateUser(data);
    }

    public static void setShareFeedbacks(boolean shareFeedbacks) {
        User user = UserSession.getInstance().getUser();
        if (user != null) {
            user.shareFeedbacks = shareFeedbacks;
            UserSession.getInstance().updateUser(user);
        }
        OyoJSONObject data = new OyoJSONObject();
        data.put("share_feedbacks", shareFeedbacks);
        updateUser(data);
    }

    private static void updateUser(OyoJSONObject data) {
        int userId = UserSession.getInstance().getUserId();
        if (userId == 0) {
            return;
        }
        ApiRequester.putRequest(JsonObject.class, ApiUrls.getUserUrl(userId),
                new AbstractRequestCallback() {
                    @Override
                    public void onResponse(Object response) {
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        ErrorHandler.handleError(error, true);
                    }
                }, data.toString(), "RelationshipModeUtils");
    }
}

/*
 * Fetches the user for the home page through ApiRequester.
 */
package unnamed;

import android.content.Context;

import com.lormevan.consumer.api.model.User;

/** The home page's server calls. */
public class HomeApi {
    public final Context context;

    public HomeApi(Context context) {
        this.context = context;
    }

    public void fetchUser(int userId, AbstractRequestCallback<User> callback) {
        // A GET request for the user's URL that reports to the callback and is tagged "HomeApi".
        ApiRequester.getRequest(User.class, ApiUrls.getUserUrl(userId), callback, "HomeApi");
    }
}

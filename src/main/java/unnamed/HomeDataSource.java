/*
 * Reads and updates the signed-in user held by the UserSession singleton.
 */
package unnamed;

import android.content.Context;

import com.lormevan.consumer.api.model.User;

/** The home page's stored data: the signed-in user. */
public class HomeDataSource {
    public final Context context;

    public HomeDataSource(Context context) {
        this.context = context;
    }

    public User getUser() {
        // The user comes from the process-wide session, not from anything held by this object.
        return UserSession.getInstance().getUser();
    }

    public void saveUser(User user) {
        UserSession.getInstance().updateUser(user);
    }
}

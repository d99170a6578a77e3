package unnamed;

import com.lormevan.consumer.api.model.User;

/**
 * The signed-in account as the screens show it.
 */
public class AccountUtils {

    /** The signed-in user's full name, or an empty string without one. */
    public static String getUserName() {
        User user = UserSession.getInstance().getUser();
        return user == null || user.getFullName() == null ? "" : user.getFullName();
    }
}

package unnamed;

import com.lormevan.consumer.api.model.User;

/** The home activity as its presenter calls it. */
public interface HomeCallbacks {
    void refreshCurrentFragment();

    void reloadFragment();

    void onUserLoggedIn(User user);

    void showMessage(String message);
}

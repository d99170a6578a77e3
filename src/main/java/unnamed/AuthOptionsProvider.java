package unnamed;

import com.lormevan.consumer.core.auth.model.LoginOption;

/** Handles a login option picked on an auth screen, named by the screen it was picked on. */
public interface AuthOptionsProvider {
    void onLoginOptionClicked(LoginOption option, String sourceScreen);
}

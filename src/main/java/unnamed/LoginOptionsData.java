package unnamed;

import com.lormevan.consumer.core.auth.model.LoginOption;

import java.util.List;

/** The login options a sign-in screen shows, and whether a guest may skip signing in. */
public class LoginOptionsData {
    public List<LoginOption> loginOptions;
    public boolean guestModeEnabled;
}

package unnamed;

import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.social_login.models.SignInData;

/** The user that a sign-in answer of type 3 signed in. */
public class SignInResult {
    public final User user;

    public SignInResult(User user) {
        this.user = user;
    }

    public static SignInResult from(SignInData data) {
        return new SignInResult(data.user);
    }
}

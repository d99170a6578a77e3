package unnamed;

import com.lormevan.consumer.auth.model.UserIdPassword;

/**
 * What the user id and password form reports to its presenter.
 */
public interface IUserIdPasswordPresenter {
    void onUserIdFieldSelected();

    void onPasswordFieldSelected();

    void onForgotPasswordClicked(UserIdPassword data, String userId);

    void onLoginClicked(String id, String passWord, UserIdPassword data);
}

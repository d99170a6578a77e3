/*
 * Lists what the presenter reads from an auth screen (its name, the options flag, its options view
 * and presenter) and what it pushes into the screen.
 */
package unnamed;

import com.lormevan.consumer.social_login.AuthOptionsConfig;
import com.lormevan.consumer.social_login.views.AuthOptionsView;

/** An auth screen as its presenter drives it. */
public interface AuthView {
    String getScreenName();

    void showAuthOptions(AuthOptionsConfig authOptionsConfig);

    void updateSelectedCountry(String currentCountry);

    boolean shouldShowAuthOptions();

    AuthOptionsView getAuthOptionsView();

    AuthPresenter getAuthPresenter();
}

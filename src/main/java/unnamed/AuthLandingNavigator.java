package unnamed;

import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.social_login.SecondaryAuthOptionInitConfig;
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;

import java.util.List;

/** What the auth landing presenters open: the loader, the other options, the country picker. */
public interface AuthLandingNavigator {
    void showLoader();

    void hideLoader();

    /** The options this app can show, in order; null when none of them is supported. */
    List<LoginOption> getSupportedLoginOptions(List<LoginOption> loginOptions);

    void openSecondaryAuthOptions(SecondaryAuthOptionInitConfig config, PrimaryAuthOptionsFragment2.CountryChangeListener countryChangeListener);

    void openCountryPicker();
}

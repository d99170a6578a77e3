package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.lormevan.consumer.on_boarding.model.CountryVm;
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;

import kotlin.Pair;

/** What an auth screen asks of its presenter: options, the other-options sheet, the country. */
public interface AuthPresenter extends Presenter {

    void setCountryChangeListener(String screenName, PrimaryAuthOptionsFragment2.CountryChangeListener countryChangeListener);

    void onCountryChanged(String currentCountry);

    /** Fetches the login options from the server (the loader shows until they come). */
    void unregisterListeners();

    /** The country and local number of a phone-number hint result, or null. */
    Pair<CountryVm, String> parsePhoneNumberHintResult(AppCompatActivity context, ActivityResult result);
}

package unnamed;

import com.lormevan.consumer.core.api.model.Country;

/** A view that builds an auth screen's login options, as its options presenter drives it. */
public interface AuthOptionsView {
    String getScreenName();

    void showPhoneNumberError(boolean isError, String errorMsg);

    void onCountrySelected(Country country);

    void setCountryCodeConfig(Country countryCodeConfig);
}

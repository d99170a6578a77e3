/*
 * Forwards a country chosen in a picker to its fragment's updateSelectedCountry as the country's
 * name, passing null when the country itself is null.
 */
package com.lormevan.consumer.social_login.guest;

import com.lormevan.consumer.core.api.model.Country;
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;

public final class CountryChangeHandler implements PrimaryAuthOptionsFragment2.CountryChangeListener {
    public final AuthWithMessageFragmentV2 this$0;

    public CountryChangeHandler(AuthWithMessageFragmentV2 fragment) {
        this$0 = fragment;
    }

    @Override
    public void onCountrySelected(Country country) {
        this.this$0.updateSelectedCountry(country != null? country.getCountryName():null);
    }
}

package com.lormevan.consumer.social_login.landing.views;

import com.lormevan.consumer.core.api.model.Country;

/**
 * The primary auth options' contracts: who hears of a country picked on an options screen.
 */
public final class PrimaryAuthOptionsFragment2 {

    public interface CountryChangeListener {
        void onCountrySelected(Country country);
    }

    /** The host of the primary options: it hears of the country picked there. */
    public interface Callback extends CountryChangeListener {
    }
}

/*
 * Presenter for the guest sign-up screen: it reports user actions to analytics and routes them
 * through the navigator. The AuthView passed in supplies the screen name and receives the built
 * options. The fragment calls start after binding its views, and onLoginOptionsLoaded turns the
 * config built by the base presenter into a showAuthOptions call on that view.
 */
package com.lormevan.consumer.social_login.guest;

import com.lormevan.consumer.social_login.AuthOptionsConfig;
import com.lormevan.consumer.social_login.landing.presenter.BaseLandingPresenterV2;
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;

import unnamed.AuthView;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Navigator;

public final class AuthWithMessagePresenterV2 extends BaseLandingPresenterV2 {
    public AuthView view;

    public AuthWithMessagePresenterV2(AuthView view, Navigator navigator) {
        super(navigator);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.view = view;
    }

    @Override
    public String getScreenName() {
        return this.view.getScreenName();
    }

    @Override
    public void setCountryChangeListener(String screenName, PrimaryAuthOptionsFragment2.CountryChangeListener countryChangeListener) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(countryChangeListener, "countryChangeListener");
        getAnalytics().trackTryOtherOptionsClick();
        // The given listener goes to the navigator together with a config built from the screen
        // name and false.
        getNavigator().openSecondaryAuthOptions(createSecondaryAuthOptionInitConfig(screenName, false), countryChangeListener);
    }

    @Override
    public void start() {
        // Records one screen view under the view's screen name, then fetches the login options,
        // which loginCallback hands to onLoginOptionsLoaded.
        getAnalytics().trackScreenView(this.view.getScreenName());
        unregisterListeners();
    }

    @Override
    public void onCountryChanged(String currentCountry) {
        Intrinsics.checkNotNullParameter(currentCountry, "currentCountry");
        getAnalytics().trackCountryClick(currentCountry);
        // The country name is only tracked; the picker opens without it.
        getNavigator().openCountryPicker();
    }

    @Override
    public void onLoginOptionsLoaded() {
        // Any time this runs, the view's options panel is rebound with a freshly built config.
        AuthOptionsConfig buildAuthOptionsConfig = buildAuthOptionsConfig();
        this.view.showAuthOptions(buildAuthOptionsConfig);
    }
}

/*
 * Presents the landing's city list. start only calls refresh, which gives the view an empty icon
 * map and an empty item list. getRecentSearchItems filters the cached cities and does not touch
 * the view. Page changes go to the LandingCallback given through setView. stop clears both the
 * view and the callback.
 */
package com.lormevan.consumer.search.landing.fragment.city.presenter;

import android.util.SparseArray;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.search.landing.models.SearchListItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityCache;
import unnamed.CityFilter;
import unnamed.CityPresenter;
import unnamed.CityView;
import unnamed.LandingCallback;
import unnamed.SearchPreferences;

/**
 * The landing's city page: the searchable cities from the cache; a recent search, when there is
 * one, is handed to the landing as the query. The landing hears which page is shown.
 */
public class LandingCityPresenter implements CityPresenter {
    private CityView view;
    private final CityCache cityCache;
    private final CityFilter cityFilter;
    private final SearchPreferences preferences;
    private final boolean automateNearbyClick;
    private final boolean isV2Landing;
    private LandingCallback callback;

    public LandingCityPresenter(CityView view, CityCache cityCache, CityFilter cityFilter,
                                SearchPreferences preferences, boolean automateNearbyClick, boolean isV2Landing) {
        this.view = view;
        this.cityCache = cityCache;
        this.cityFilter = cityFilter;
        this.preferences = preferences;
        this.automateNearbyClick = automateNearbyClick;
        this.isV2Landing = isV2Landing;
    }

    @Override
    public void start() {
        refresh();
    }

    @Override
    public void stop() {
        view = null;
        callback = null;
    }

    @Override
    public void refresh() {
        // The view is only set in the constructor, so after stop this returns early for the rest
        // of the presenter's life.
        if (view == null) {
            return;
        }
        // Both collections are new and empty, so the view receives no icons and no rows from this
        // method.
        view.setIcons(new SparseArray<>());
        view.showItems(new ArrayList<SearchListItem>());
    }

    @Override
    public void onPageSelected(int position) {
        // Before setView, or after stop, the position is dropped.
        if (callback != null) {
            callback.setPosition(position);
        }
    }

    @Override
    public List<City> getRecentSearchItems() {
        // Works even after stop, since it needs only the cache and the filter.
        return cityFilter.filter(cityCache.getCities());
    }

    @Override
    public void setView(LandingCallback callback) {
        // Despite its name, this takes the landing callback, not the CityView.
        this.callback = callback;
    }
}

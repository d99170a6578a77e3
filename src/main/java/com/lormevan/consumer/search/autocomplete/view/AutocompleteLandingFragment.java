package com.lormevan.consumer.search.autocomplete.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.fragment.BaseFragment;

import unnamed.ScreenNameProvider;

/**
 * A child of the search landing that searches as the user types: it takes the typed text and the
 * opening screen's name, and hands a picked city back.
 */
public abstract class AutocompleteLandingFragment extends BaseFragment {
    public Context mContext;
    public Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    public View findViewById(int id) {
        return getView() != null ? getView().findViewById(id) : null;
    }

    public abstract void onCitySelected(City city, String entityType);

    public abstract void updateScreenName(ScreenNameProvider screenName);

    public abstract void search(String searchText, boolean showHistory);

    /** A city with localities goes back to the landing, which shows them. */
    public void showLocalities(City city, String filterText) {
        onCitySelected(city, filterText);
    }

    /** The landing that shows this page. */
    public unnamed.LandingView landingView;

    public static AutocompleteLandingFragment newInstance(android.os.Bundle args) {
        AutocompleteLandingFragment fragment = new AutocompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The factory under the name the first landing calls it by. */
    public static class Companion {
        public static AutocompleteLandingFragment newInstance(android.os.Bundle args) {
            return AutocompleteLandingFragment.newInstance(args);
        }
    }

    public void setListener(unnamed.LandingView landingView) {
        this.landingView = landingView;
    }

    public void setLandingView(unnamed.LandingView landingView) {
        setListener(landingView);
    }

    /** A new query typed in the landing's header searches again, with history when tapped. */
    public void updateSearchText(String text, boolean selectOnEdit) {
        search(text, selectOnEdit);
    }

    public void updateQuery(String text, boolean isTapped) {
        updateSearchText(text, isTapped);
    }
}

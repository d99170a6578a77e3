/*
 * Shows the name of the City passed as the "city" argument in a TextView built in code.
 * refreshData fills it in once the view exists and can run again through refresh. It does nothing
 * before onCreateView or when the argument is missing.
 */
package com.lormevan.consumer.search.landing.fragment.locality.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.api.model.City;

/** The landing's locality page: it shows the city picked. */
public class LocalityFragment extends LocalityBaseFragment {
    private TextView cityView;

    public static LocalityFragment newInstance() {
        return new LocalityFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout file is used: this TextView is the fragment's whole view and is kept for
        // refreshData.
        cityView = new TextView(inflater.getContext());
        return cityView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after cityView is assigned, so the first call can set the text.
        refreshData();
    }

    @Override
    public void refreshData() {
        City city = getCity();
        // Leaves the text unchanged when the view is not built yet or the arguments hold no city.
        if (cityView != null && city != null) {
            cityView.setText(city.name);
        }
    }

    @Override
    public String getScreenName() {
        return "locality_fragment";
    }
}

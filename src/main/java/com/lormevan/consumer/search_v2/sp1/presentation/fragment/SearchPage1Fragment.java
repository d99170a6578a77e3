package com.lormevan.consumer.search_v2.sp1.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.fragment.BaseFragment;

/** Search page 1, a child of the search landing: it shows the text searched from home. */
public class SearchPage1Fragment extends BaseFragment {
    private TextView searchTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        searchTextView = new TextView(inflater.getContext());
        return searchTextView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshData();
    }

    public void refreshData() {
        if (searchTextView != null && getArguments() != null) {
            searchTextView.setText(getArguments().getString("search_text_from_home", ""));
        }
    }

    public void refresh() {
        refreshData();
    }

    public void setSearchText(String text) {
        if (searchTextView != null) {
            searchTextView.setText(text);
        }
    }

    @Override
    public String getScreenName() {
        return "Search Page 1";
    }
}

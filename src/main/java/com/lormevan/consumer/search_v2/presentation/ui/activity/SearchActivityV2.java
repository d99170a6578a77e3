package com.lormevan.consumer.search_v2.presentation.ui.activity;

import unnamed.AutocompleteNavigator;
import unnamed.SearchRequestListenerProvider;

/**
 * The newer search flow's host screen, as its fragments see it: it opens pages for the
 * autocomplete and gives it the listener of picked suggestions; SearchLandingActivity is that screen.
 */
public interface SearchActivityV2 extends AutocompleteNavigator, SearchRequestListenerProvider {
}

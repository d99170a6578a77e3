/*
 * Builds the locality landing list for one city and feeds it to a results view, while passing user
 * actions on to a landing callback and to analytics. start runs loadData, which builds the rows
 * off the main thread and hands the view a copy of them on the main thread. refresh rebuilds only
 * the recent-search row in place and posts a copy the same way. The listener reports searches and
 * city actions to analytics and forwards selections to the callback that setView supplies; calls
 * that need the callback do nothing until it is set.
 */
package com.lormevan.consumer.search.landing.fragment.locality.presenter;

import androidx.annotation.NonNull;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.CityListResponse;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetConfig;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.landing.models.LocalityHeaderItem;
import com.lormevan.consumer.search.landing.models.PopularLocalitiesItem;
import com.lormevan.consumer.search.landing.models.SearchListItem;
import com.lormevan.consumer.search.landing.models.SearchLocalityItem;
import com.lormevan.consumer.search.landing.models.SearchWidgetItem;
import com.lormevan.consumer.search.results.request.SearchRequest;

import google.place.details.model.GoogleLocation;
import google.place.details.model.SearchLocation;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackgroundTasks;
import unnamed.CommonUtils;
import unnamed.LandingCallback;
import unnamed.LocalityAnalytics;
import unnamed.LocalityContract;
import unnamed.LocalityListener;
import unnamed.RecentSearchHelper;
import unnamed.ResourceUtils;
import unnamed.ResultsView;
import unnamed.TaskExecutor;

public class LandingLocalityPresenter extends BasePresenter implements LocalityContract {

	public final int pageType = 1;

	public final TaskExecutor executor;
	public final List<GoogleLocation> localities;
	public final List<GoogleLocation> popularLocations;
	public List<SearchListItem> items;
	public ResultsView resultsView;
	public City city;
	public int loadState;
	public LandingCallback view;
	public String sourceName;
	public LocalityAnalytics analytics;

	/**
	 * Analytics calls here have no callback guard. onCityTracked and onCitySelected use the city
	 * they are given; the other methods use the presenter's city.
	 */
	public LocalityListener mListener = new LocalityListener() {
		@Override
		public void onRecentSearch(String value, String cityName) {
			analytics.trackLocalitySearch(value, cityName, city.name, String.valueOf(city.id));
		}

		@Override
		public void onSearchSource(String text, String searchSource, String totalCount) {
			if (view == null) return;
			view.onSearchSource(text, searchSource, totalCount);
		}

		@Override
		public void onCityTracked(City city) {
			analytics.trackCitySelected(city.name, String.valueOf(city.id));
		}

		@Override
		public void onSearchRequest(SearchRequest request) {
			if (view == null) return;
			view.onSearchRequest(request);
		}

		@Override
		public void onCityAction(String action) {
			analytics.trackCityAction(city.name, String.valueOf(city.id), action);
		}

		@Override
		public void onCitySelected(City city) {
			if (view == null) return;
			view.onCityChanged(city.name, city.id, sourceName);
		}

		@Override
		public void onLocationSelected(GoogleLocation location, String searchType) {
			if(view == null) return;
			// The search type is not passed on. The location is forwarded with false and the
			// presenter's city.
			view.onLocationChanged(location, false ,city.name, city.id, sourceName);
		}

		@Override
		public void onSearchQuery(String queri, String sourceId) {
			if (view == null) return;
			view.onSearchQuery(queri, sourceId);
		}
	};


	public LandingLocalityPresenter(@NonNull ResultsView view,
									@NonNull City city,
									@NonNull LocalityAnalytics analytics) {
		loadState = -1;
		localities = new ArrayList<>();
		popularLocations = new ArrayList<>();
		items = new ArrayList<>();
		executor = BackgroundTasks.getInstance();
		this.resultsView = view;
		// A city that CitiesManager knows under the same id replaces the one passed in, so the
		// rows use that instance's data.
		City currentCity = CitiesManager.get().getCityById(city.id);
		this.city = currentCity != null ? currentCity : city;
		// loadState goes from -1 to 1 here and is not set anywhere else, so isReady is true for
		// every constructed presenter.
		loadState = 1;
		this.analytics = analytics;
	}

	public final boolean isReady() {
		return loadState == 1;
	}

	//region locations
	private void buildItems() {
		if (!isReady()) return;
		items.clear();
		// Row order is the header at index 0, then the recent-search widget at index 1 when there
		// are recent searches, then the popular row, then one row per locality. With two recent
		// entries and three localities, that gives six rows, because the recent entries share one
		// widget row.
		addHeader(city);
		boolean recent = addRecentSearches(city, items.size());
		addPopularAndLocalities(city);
		trackRecentSearch(recent, city);
	}

	private void refreshItems(){
		boolean refreshed = false;
		// Finds the first recent-search widget row, removes it and inserts a fresh one at the same
		// index; if there is none, the new row goes right after the header at index 1. If the city
		// now has no recent searches, the old row is removed and not replaced.
		for(int index = 0 ; index < items.size() ; index++) {
			// 132 is the item type of the recent search widget
			if (items.get(index).getItemType() == 132) {
				int position = index;
				items.remove(index);
				addRecentSearches(city, position);
				refreshed = true;
				break;
			}
		}
		if(!refreshed){
			addRecentSearches(city, 1);
		}
		// This runs inside refresh's background task, so delivery is posted to main. It passes a
		// copy taken here, not the live list.
		final List<SearchListItem> snapshot = new ArrayList<>(items);
		BackgroundTasks.getInstance().runOnMainThread(() -> deliverItems(snapshot));
	}

	private void deliverItems(List<SearchListItem> snapshot) {
		resultsView.showItems(snapshot);
	}

	public final void addHeader(City city) {
		String message = ResourceUtils.getString(R.string.all_of, city.name);
		LocalityHeaderItem header = new LocalityHeaderItem(message, city);
		items.add(header);
	}

	public final boolean addRecentSearches(City city, int position) {
		boolean recent = false;
		// All recent locations become one widget row, whose item configs are the list
		// joinLocations builds with a " | " separator.
		List<SearchLocation> recentSearchedLocations = RecentSearchHelper.getRecentSearches(city);
		if (!CommonUtils.isEmpty(recentSearchedLocations)) {
			RecentSearchWidgetConfig config = new RecentSearchWidgetConfig();
			ArrayList recentSearchedLocationsRow = !CommonUtils.isEmpty(
					recentSearchedLocations)?
					RecentSearchHelper.joinLocations(recentSearchedLocations, " | "): null;
			config.setItemConfigs(new ArrayList<>(recentSearchedLocationsRow));
			SearchWidgetItem recentSearchWidgetItem = new SearchWidgetItem(config);
			items.add(position, recentSearchWidgetItem);
			recent = true;
		}

		return recent;
	}

	public final void addPopularAndLocalities(City city) {
		localities.clear();
		popularLocations.clear();

		// Every location in the city's list becomes a locality row. Those flagged popular are also
		// collected for the single popular row, which is added even when none are flagged. Both
		// lists are sorted the same way.
		for (GoogleLocation locality : city.popularLocations) {
			localities.add(locality);
			if (locality.isPopular) {
				popularLocations.add(locality);
			}
		}

		CityListResponse.sortCityPopularLocations(localities);
		CityListResponse.sortCityPopularLocations(popularLocations);


		PopularLocalitiesItem popular = new PopularLocalitiesItem(popularLocations);
		items.add(popular);

		for (GoogleLocation locality : localities) {
			SearchLocalityItem item = new SearchLocalityItem(locality);
			items.add(item);
		}
	}

	public final void trackRecentSearch(boolean recent, City city) {
		// The flag from addRecentSearches picks one of two fixed labels, which is sent with the
		// city and the view's source.
		String value = recent ? "Recent Search Available" : "Recent Search Not Available";
		analytics.trackRecentSearch(value, city.name, String.valueOf(city.id), resultsView.getSource());
	}
	//endregion

	//region lifecycle
	@Override
	public void start() {
		super.start();
		loadData();
	}

	public final void loadData() {
		// buildItems fills items on a background thread. The main-thread step then passes the view
		// a new list, so later rebuilds of items do not change the list the view holds.
		executor.createTask()
				.runInBackground(this::buildItems)
				.runOnMain(this::deliverItemsCopy)
				.execute();
	}

	public final void deliverItemsCopy() {
		resultsView.showItems(new ArrayList<>(items));
	}

	/**
	 * The calendar and range hooks do nothing here, and calendar data is always reported as
	 * invalid.
	 */
	@Override
	public void onRangeChanged(int start, int end) {

	}

	@Override
	public void onSearchClosed() {

	}

	@Override
	public void onCalendarDataChanged(CalendarData data) {

	}

	@Override
	public boolean isCalendarDataValid(CalendarData data) {
		return false;
	}

	@Override
	public LocalityListener getListener() {
		return mListener;
	}

	@Override
	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	@Override
	public List<SearchListItem> filterItems(List<SearchListItem> searchItems) {
		return searchItems;
	}

	@Override
	public void refresh(){
		BackgroundTasks.getInstance().runInBackground(this::refreshItems);
	}

	@Override
	public void setView(LandingCallback callback) {
		view = callback;
	}

	@Override
	public void onPageSelected(int position) {
		if (view == null) return;
		view.setPosition(position);
		view.setCityName(this.city.name);
	}
}

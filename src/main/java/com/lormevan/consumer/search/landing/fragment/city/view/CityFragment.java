/*
 * Shows the city landing list inside a parent landing fragment and forwards city picks to that
 * parent. onViewCreated reads the arguments and builds the presenter, then builds the list and its
 * adapter, then starts the presenter. The presenter fills the list back through setIcons and
 * showItems. onResume reselects page 1 and refreshes, and onDestroyView stops the presenter and
 * drops it. The parent callback is taken from the parent fragment, so this fragment only works
 * when nested in one of the two landing fragment types.
 */
package com.lormevan.consumer.search.landing.fragment.city.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.search.landing.fragment.city.presenter.LandingCityPresenter;
import com.lormevan.consumer.search.landing.models.SearchListItem;
import com.lormevan.consumer.search.landing.view.LandingFragment;
import com.lormevan.consumer.search.landing.view.LandingFragmentV2;

import java.util.List;

import google.place.details.model.SearchLocation;

import unnamed.CityCache;
import unnamed.CityFilter;
import unnamed.CityListAdapter;
import unnamed.CityPresenter;
import unnamed.CityView;
import unnamed.CommonUtils;
import unnamed.LandingCallback;
import unnamed.RecyclerViewSetup;
import unnamed.SearchPreferences;

public class CityFragment extends BaseFragment implements CityView {

	public CityPresenter presenter;
	public CityListAdapter adapter;
	public LandingCallback parentCallback;
	public boolean isV2Landing;

	public void refreshData() {
		presenter.refresh();
	}

	//region lifecycle

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The presenter is nulled after stop, so any later presenter call, such as one from
		// refreshData, throws until onViewCreated builds a new presenter.
		presenter.stop();
		presenter = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page 1 is reselected on every resume, and then the items are reloaded.
		presenter.onPageSelected(1);
		refreshData();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return LayoutInflater.from(context).inflate(R.layout.fragment_search_citylanding, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initPresenter must run first: it sets isV2Landing from the arguments and creates the
		// presenter, and setupRecyclerView reads both.
		initPresenter(context);
		setupRecyclerView();
		presenter.start();
	}
	//endregion

	@SuppressLint("ClickableViewAccessibility")
	public final void setupRecyclerView() {
		RecyclerView recyclerView = findViewOrThrow(R.id.rv_search_citylanding);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		// The touch handler hides the keyboard and returns false, so the touch is not consumed and
		// the list still scrolls.
		recyclerView.setOnTouchListener(this::hideKeyboardOnTouch);

		adapter = new CityListAdapter(context,isV2Landing);
		// Recent searches are seeded once from the presenter, at the moment the adapter is built.
		adapter.setRecentSearchItems(presenter.getRecentSearchItems());
		adapter.setListener(new CityListAdapter.CitySearchListener() {
			@Override
			public void onCityClick(City city) {
				// City picks go straight to the parent callback with a null source name.
				parentCallback.onCityChanged(city.name, city.id, null);
			}

			// The only location row is the leading current-location one; the page takes no location fix.
			@Override
			public void onLocationClick(SearchLocation location) {
			}
		});
		recyclerView.setAdapter(adapter);
		new RecyclerViewSetup().apply(recyclerView);
	}

	public final void initPresenter(Context context){
		// Without arguments, both flags stay false: there is no automatic nearby click and the V2
		// layout is off.
		boolean automateNearbyClick = false;
		if (getArguments() != null) {
			automateNearbyClick = getArguments().getBoolean("automate_nearby_click", false);
			isV2Landing = getArguments().getBoolean("is_v2_landing");
		}
		Fragment parentFragment = getParentFragment();
		// Both parent types supply a callback and get the same presenter setup. Any other parent,
		// including no parent, throws.
		if (parentFragment instanceof LandingFragment) {
			parentCallback = ((LandingFragment) parentFragment).getLandingCallback();
			presenter = new LandingCityPresenter(this, new CityCache(context),
					new CityFilter(), new SearchPreferences(context), automateNearbyClick, isV2Landing);
			presenter.setView(parentCallback);
		} else if (parentFragment instanceof LandingFragmentV2) {
			parentCallback = ((LandingFragmentV2) parentFragment).getLandingCallback();
			presenter = new LandingCityPresenter(this, new CityCache(context),
					new CityFilter(), new SearchPreferences(context), automateNearbyClick, isV2Landing);
			presenter.setView(parentCallback);
		} else {
			throw new RuntimeException("parent should be instance of Landing Fragment");
		}
	}

	private boolean hideKeyboardOnTouch(View view, MotionEvent motionEvent) {
		CommonUtils.hideKeyboard(getActivity());
		return false;
	}

	public static CityFragment newInstance() {
		return new CityFragment();
	}

	@Override
	public void setIcons(SparseArray<String> sparseArray) {
		// setIcons and showItems use the adapter made in setupRecyclerView, which runs before
		// presenter.start in onViewCreated.
		adapter.setIcons(sparseArray);
	}

	@Override
	public void showItems(List<SearchListItem> items) {
		adapter.setItems(items);
	}

	@Override
	public String getScreenName() {
		return "city_fragment";
	}

	@Override
	public boolean shouldSendScreenView() {
		return true;
	}
}

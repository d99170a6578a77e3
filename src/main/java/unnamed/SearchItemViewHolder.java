/*
 * Drives one ListView of Row items, each pairing a label with a Runnable that a tap runs. The list
 * sits under a query EditText and a panel whose visibility follows two flags: searchOpen, set when
 * the field gains focus or the search is expanded, and picking, set while a city or locality list
 * is shown. While the search is open, each text change rebuilds the rows through showMatches. It
 * lists local city and locality matches first and then asks the server for predictions, which are
 * appended later. Every pick goes through closeCityList, which clears both flags and hides the
 * panel, before the listener is told.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.HomePageItem;

import google.place.details.model.GoogleLocation;
import google.place.details.model.SearchLocation;
import google.place.model.OyoPlaces;
import google.place.model.PredictionInterface;
import google.place.model.PredictionOyo;

import java.util.ArrayList;
import java.util.List;

/**
 * The search bar of the hotel search screen: a query field over one list, which shows the recent
 * searches while the field is empty, the cities and popular localities matching the query and the
 * server's place and hotel predictions while typing, the cities of a deal, or the popular
 * localities of a city. A pick is reported to the {@link SearchListener}.
 */
public class SearchItemViewHolder {

    /**
     * The holder calls these only after closing the list, and calls nothing while no listener is
     * set.
     */
    public interface SearchListener {
        void onCityLocationSelected(SearchLocation searchLocation, String bookingSource);

        void onCitySelected(String cityName, String displayName, String bookingSource, boolean showPopularLocalities);

        void onPredictionSelected(PredictionInterface prediction, String bookingSource);

        void onCurrentLocationSelected(String locationName, String bookingSource);

        void onLocationSelected(SearchLocation searchLocation, String bookingSource);

        void onGoogleLocationSelected(GoogleLocation location, String name, String bookingSource, int type);

        void onHotelSelected(int hotelId, String hotelName, String bookingSource);
    }

    /** One row of the list and what a tap on it does. */
    private static class Row {
        final String label;
        final Runnable action;

        Row(String label, Runnable action) {
            this.label = label;
            this.action = action;
        }

        /**
         * ArrayAdapter with simple_list_item_1 displays each item's toString, so this label is
         * what the row shows.
         */
        @Override
        public String toString() {
            return label;
        }
    }

    private final Context context;
    private final View container;
    private final EditText queryField;
    private final View panel;
    private final ArrayAdapter<Row> adapter;
    private SearchListener listener;
    private SearchLocation currentCity;
    private EcommerceDimensions dimensions;
    private boolean locationSearchEnabled;
    /**
     * True while the rows follow the query; text changes and reloadCities rebuild the list only
     * then.
     */
    private boolean searchOpen;
    /** A list of cities or localities stays shown, the search collapsed, until one is picked. */
    private boolean picking;

    public SearchItemViewHolder(Context context, View container) {
        this.context = context;
        this.container = container;
        queryField = (EditText) container.findViewById(R.id.search_query);
        panel = container.findViewById(R.id.search_panel);
        ListView list = (ListView) container.findViewById(R.id.search_list);
        // Backed by a mutable ArrayList so that clear and add work; the adapter starts empty.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<Row>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Runs the tapped row's own action, so the list needs no switch on row type.
                adapter.getItem(position).action.run();
            }
        });
        queryField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // showCities and showPopularLocations also set searchOpen, so focusing the field
                // while their list is shown keeps that list instead of replacing it with matches.
                if (hasFocus && !searchOpen) openSearch();
            }
        });
        queryField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made while the search is closed leave the rows alone.
                if (searchOpen) showMatches(s.toString());
            }
        });
    }

    public void setSearchListener(SearchListener listener) {
        this.listener = listener;
    }

    public void setDimensions(EcommerceDimensions dimensions) {
        this.dimensions = dimensions;
    }

    public void setLocationSearchEnabled(boolean enabled) {
        this.locationSearchEnabled = enabled;
    }

    public void setDeal(HomePageItem deal, Activity activity) {
        // Only the hint changes; a null deal, or one without a display name, keeps the previous
        // hint.
        if (deal != null && !TextUtils.isEmpty(deal.displayName)) {
            queryField.setHint(deal.displayName);
        }
    }

    public void setCurrentCity(SearchLocation city) {
        this.currentCity = city;
        // A null city clears the field; if the search is open, this text change also rebuilds the
        // list.
        queryField.setText(city == null ? "" : city.name);
    }

    public City getCity(String name) {
        // Empty or null names return null without asking CitiesManager.
        return TextUtils.isEmpty(name) ? null : CitiesManager.get().getCity(name);
    }

    public void addRecentSearch(SearchLocation search) {
        RecentSearches.add(search);
        // The new entry appears at once only while the field is empty; otherwise it shows the next
        // time the rows are built for an empty query.
        refreshRecentSearches();
    }

    /** Shows the recent searches when the field is empty. */
    public void refreshRecentSearches() {
        // Does not check searchOpen; with text in the field, nothing changes.
        if (TextUtils.isEmpty(queryField.getText())) showMatches("");
    }

    public void reloadCities() {
        // Used after the city list changes; a closed search is rebuilt from the field's text when
        // it is next opened.
        if (searchOpen) showMatches(queryField.getText().toString());
    }

    public void openSearch() {
        setExpanded(true);
        // Focus is requested after expanding, so the focus listener already sees searchOpen true
        // and does not open the search a second time.
        queryField.requestFocus();
    }

    public void setExpanded(boolean expanded) {
        searchOpen = expanded;
        // Expanding ends any pick; collapsing leaves picking as it was, so a shown pick list stays
        // visible. For example, with picking true, setExpanded(false) keeps picking true and the
        // panel VISIBLE.
        picking &= !expanded;
        panel.setVisibility(expanded || picking ? View.VISIBLE : View.GONE);
        // Rebuilds from the current text, so an empty field shows Near Me and the recent searches.
        if (expanded) showMatches(queryField.getText().toString());
    }

    public void setSearchExpanded(boolean expanded, View results) {
        // Same as the three-argument form with animate false.
        setSearchExpanded(expanded, results, false);
    }

    /** Shows or hides the results' toolbar; an open list stays until a pick or back closes it. */
    public void setSearchExpanded(boolean expanded, View results, boolean animate) {
        // Only expanding touches the search; collapsing just shows the results view again and
        // leaves any open list as it is.
        if (expanded) setExpanded(true);
        if (results != null) results.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public void closeCityList() {
        // Cleared first so that setExpanded(false) hides the panel; with picking still true, the
        // panel would stay visible.
        picking = false;
        setExpanded(false);
    }

    /** Closes an open search; returns false when there was none to close. */
    public boolean handleBackPressed() {
        // Returning false lets the caller handle back itself; if either flag is set, the press is
        // consumed and everything closes.
        if (!searchOpen && !picking) return false;
        closeCityList();
        return true;
    }

    /** Lists the given cities (of a deal) to pick one. */
    public void showCities(List<String> cities, final boolean showLocalities) {
        // Both flags are set, so the list survives a setExpanded(false) call and back still closes
        // it.
        searchOpen = picking = true;
        panel.setVisibility(View.VISIBLE);
        // Replaces whatever rows were shown; an empty cities list leaves an open, empty panel.
        adapter.clear();
        for (final String name : cities) {
            adapter.add(new Row(name, new Runnable() {
                @Override
                public void run() {
                    // The city name doubles as its display name and is reported under the source
                    // Deal Cities.
                    pickCity(name, name, "Deal Cities", showLocalities);
                }
            }));
        }
    }

    /** Lists a city's popular localities, after a row that searches the whole city. */
    public void showPopularLocations(final City city) {
        searchOpen = picking = true;
        panel.setVisibility(View.VISIBLE);
        adapter.clear();
        // search_all_of is formatted with the city name; this first row searches the whole city
        // and passes showLocalities false, so localities are not offered again.
        adapter.add(new Row(context.getString(R.string.search_all_of, city.name), new Runnable() {
            @Override
            public void run() {
                pickCity(city.name, city.name, "Popular Locations", false);
            }
        }));
        // Each locality row reports under Popular Locations and sits below the whole-city row.
        for (GoogleLocation location : city.popularLocations) {
            adapter.add(locationRow(location, "Popular Locations"));
        }
    }

    /** A row that searches around the location, reported under source. */
    private Row locationRow(final GoogleLocation location, final String source) {
        // The location's name is both the row label and the name passed to the listener.
        return new Row(location.name, new Runnable() {
            @Override
            public void run() {
                closeCityList();
                if (listener != null) {
                    listener.onGoogleLocationSelected(location, location.name, source, 2);
                }
            }
        });
    }

    private void showMatches(String query) {
        // Rows are rebuilt from scratch on every call, so predictions left from an earlier query
        // are dropped too.
        adapter.clear();
        // Matching uses the trimmed, lowercased query; for example, "  Del " becomes "del", and a
        // blank query counts as empty.
        String lower = query.trim().toLowerCase();
        if (lower.isEmpty()) {
            // Near Me comes first, and only when setLocationSearchEnabled(true) was called.
            if (locationSearchEnabled) {
                adapter.add(new Row(context.getString(R.string.search_near_me), new Runnable() {
                    @Override
                    public void run() {
                        closeCityList();
                        if (listener != null) {
                            listener.onCurrentLocationSelected(context.getString(R.string.search_near_me), "Near Me");
                        }
                    }
                }));
            }
            for (final SearchLocation recent : RecentSearches.getAll()) {
                // Shown by display name, falling back to the plain name when the display name is
                // empty.
                adapter.add(new Row(TextUtils.isEmpty(recent.displayName) ? recent.name : recent.displayName,
                        new Runnable() {
                            @Override
                            public void run() {
                                closeCityList();
                                if (listener != null) listener.onCityLocationSelected(recent, "Recent Search");
                            }
                        }));
            }
            // An empty query neither lists cities nor fetches predictions; an in-flight reply for
            // an older query is still dropped by its own text check, since "del" no longer equals
            // "".
            return;
        }
        // For each city, the city row comes before its matching localities, so the order follows
        // CitiesManager's list.
        for (final City city : CitiesManager.get().getList()) {
            if (city.matchesSearchCriteria(lower)) {
                adapter.add(new Row(city.name, new Runnable() {
                    @Override
                    public void run() {
                        // Asks for the locality step only when the city has localities.
                        pickCity(city.name, city.name, "Search Bar", city.hasLocalities());
                    }
                }));
            }
            for (GoogleLocation location : city.popularLocations) {
                // Localities are checked even when their city does not match, so typing a
                // locality's name finds it on its own.
                if (location.matchesSearchCriteria(lower)) {
                    adapter.add(locationRow(location, "Search Bar"));
                }
            }
        }
        // Called after the local rows are added, so predictions are appended below them and can be
        // checked against their labels.
        fetchPredictions(lower);
    }

    /**
     * Adds the server's place and hotel predictions for a query of 3 characters or more once they
     * come, if the query is still the one typed; a place whose name before its first comma is listed
     * already is left out.
     */
    private void fetchPredictions(final String query) {
        // Cancels every request tagged with this class before checking the length, so even a short
        // query drops pending replies for the previous text.
        ApiRequester.cancelAll("SearchItemViewHolder");
        // Queries under 3 characters send nothing; for example, "de" sends no request and "del"
        // sends one.
        if (query.length() < 3) return;
        ApiRequester.getRequest(OyoPlaces.class, ApiUrls.getAutocompleteUrl(query), new AbstractRequestCallback<OyoPlaces>() {
            @Override
            public void onResponse(OyoPlaces places) {
                // Drops the reply if the search has closed or the field has changed since the
                // request; the field is normalised the same way as the query so that the two can
                // match.
                if (!searchOpen || places == null || !query.equals(queryField.getText().toString().trim().toLowerCase())) return;
                for (final PredictionOyo prediction : places.predictions) {
                    boolean listed = false;
                    // Compares each row's label with the prediction name cut at its first comma;
                    // for example, "Delhi, India" is skipped when a row reads "delhi". Rows added
                    // earlier in this same loop are scanned too.
                    for (int i = 0; i < adapter.getCount(); i++) listed |= adapter.getItem(i).label.equalsIgnoreCase(AppUtils.firstCommaValue(prediction.name));
                    if (listed) continue;
                    // The row shows the full prediction name, not the cut one.
                    adapter.add(new Row(prediction.name, new Runnable() {
                        @Override
                        public void run() {
                            closeCityList();
                            if (listener == null) return;
                            if ("hotel".equals(prediction.type)) {
                                // A hotel prediction's id is read as a Number and truncated to
                                // int; any other type goes to onPredictionSelected.
                                listener.onHotelSelected(((Number) prediction.id).intValue(), prediction.name, "Search Bar");
                            } else {
                                listener.onPredictionSelected(prediction, "Search Bar");
                            }
                        }
                    }));
                }
            }

            // Errors are ignored, leaving the local rows as they are.
            @Override
            public void onErrorResponse(ApiError error) {
            }
        }, "SearchItemViewHolder");
    }

    private void pickCity(String name, String displayName, String source, boolean showLocalities) {
        // The text is set while searchOpen may still be true, so one rebuild and request still run
        // before closing; that reply is then dropped by the searchOpen check.
        queryField.setText(displayName);
        // Closed before the callback, so the listener sees a collapsed search.
        closeCityList();
        if (listener != null) listener.onCitySelected(name, displayName, source, showLocalities);
    }

    /** A row of layout search_list_item (title) or search_list_recent_item (a recent search). */
    public static class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public IconTextView title;
        public IconTextView label;
        public TextView locationName;
        public TextView dateRange;
        public TextView guests;
        public TextView filters;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            title = (IconTextView) itemView.findViewById(R.id.title);
            // label and title refer to the same view; findViewById returns null for ids the
            // inflated layout lacks, so on a title-only row the other four fields are null.
            label = title;
            locationName = (TextView) itemView.findViewById(R.id.location_name);
            dateRange = (TextView) itemView.findViewById(R.id.date_range);
            guests = (TextView) itemView.findViewById(R.id.guests);
            filters = (TextView) itemView.findViewById(R.id.filters);
        }
    }
}

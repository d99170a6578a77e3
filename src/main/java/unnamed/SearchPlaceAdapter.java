/*
 * Shows search suggestions in a RecyclerView: city matches from a local list, then place
 * predictions fetched from Google Places or, if that call fails, from the app's own autocomplete
 * endpoint, with an optional footer row after the results. Typing reaches setQuery, which
 * debounces through scheduleSearch and searchRunnable into runSearch. runSearch puts local results
 * on screen first, and each network callback later replaces the list with those same local results
 * plus its own predictions. The shared query field is how a callback spots a stale reply: if the
 * query has changed since the request was sent, the reply is dropped. setHotels swaps the list for
 * hotel rows and hides the footer until the next search runs.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.Hotel;

import google.place.model.OyoPlaces;
import google.place.model.Prediction;
import google.place.model.PredictionInterface;

import java.util.ArrayList;
import java.util.List;

public class SearchPlaceAdapter extends BaseRecyclerAdapter<PredictionInterface>
        implements View.OnClickListener {

    /**
     * Starts true and is switched off for good after the first failed Places reply, so every later
     * search in this adapter goes straight to the fallback endpoint.
     */
    private boolean useGeoApi = true;
    private boolean locationsOnly;
    private boolean cityFilterSet;
    private AutocompleteFilter autocompleteFilter;

    /**
     * The current search text. searchRunnable reads it when it fires, and callbacks compare it
     * with the text they captured to detect stale replies.
     */
    private String query;
    private GoogleApiClient apiClient;
    private List<City> cities;
    private boolean hotelsMode;
    /**
     * Counts the scheduleSearch calls made since the search last ran. searchRunnable and
     * clearSearch reset it to 0.
     */
    private int requestCount;

    /**
     * A Handler created on the constructing thread, which then runs searchRunnable; scheduleSearch
     * and clearSearch remove any pending post.
     */
    private final Handler handler = new Handler();
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            requestCount = 0;
            // The search is skipped if the hosting activity is gone or the query has fewer than 3
            // characters, but requestCount is still reset first.
            if (activity == null || activity.isFinishingOrDestroyed() || TextUtils.isEmpty(query)
                    || query.length() < 3) {
                return;
            }
            SearchPlaceAdapter.this.runSearch();
        }
    };
    // Bounds used to bias autocomplete results
    private static final LatLngBounds INDIA_BOUNDS =
            new LatLngBounds(new LatLng(8.4, 68.7), new LatLng(37.6, 97.25));

    public SearchPlaceAdapter(Context context) {
        super(context);
    }

    public void setApiClient(GoogleApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public void enableLocationsOnly() {
        locationsOnly = true;
    }

    /**
     * Turning on the city filter has three effects: Places requests are narrowed by a type filter
     * of 5, runSearch skips local city results, and an empty list shows no footer row.
     */
    public void enableCityFilter() {
        cityFilterSet = true;
        AutocompleteFilter.Builder builder = new AutocompleteFilter.Builder();
        builder.setTypeFilter(5);
        autocompleteFilter = builder.build();
    }

    /**
     * Removing the pending runnable before clearing stops a debounced search from firing with the
     * old text after the list has been emptied.
     */
    public void clearSearch() {
        handler.removeCallbacks(searchRunnable);
        query = null;
        setItems(null);
        requestCount = 0;
        notifyDataSetChanged();
    }

    /**
     * Sets hotelsMode so that getItemCount adds no footer row. Each row reads "name, city", or
     * just the name when the city is empty. runSearch clears the mode again.
     */
    public void setHotels(List<Hotel> hotels) {
        hotelsMode = true;
        List<PredictionInterface> predictions = new ArrayList<>();
        for (Hotel h : hotels) {
            String description = !TextUtils.isEmpty(h.city) ? h.name + ", " + h.city : h.name;
            predictions.add(new Prediction(h.id, description));
        }
        setItems(predictions);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.search_location_footer, parent, false);
                holder = new SearchFooterViewHolder(view);
                break;

            case 2:
            default:
                view = inflater.inflate(R.layout.search_list_item, parent, false);
                holder = new SearchListAdapter.LocationHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only rows inside the item list are bound, so the footer row at position items.size() is
        // left as inflated; locationsOnly bypasses the range check.
        if ((items != null && position < items.size()) || locationsOnly) {
            PredictionInterface item = items.get(position);
            ((SearchListAdapter.LocationHolder) holder).textView.setText(item.getDescription().replace("-", " "));
            // A chevron appears for type 2 items, and for type 3 items whose City has popular
            // locations. Any other type shows no chevron.
            boolean showChevron = item.getType() == 2 ||
                    (item.getType() == 3 && !CollectionUtils.isCollectionEmpty(
                            ((City) item.get()).popularLocations));
            ((SearchListAdapter.LocationHolder) holder).textView
                    .setIcons(null, null, showChevron ? context.getString(R.string.icon_chevron_right) : null,
                            null);
            // The adapter position is stored as the view's tag so the one shared onClick can tell
            // which row was tapped.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Gives the footer type (1) to the slot just past the items, or to any slot while items is
        // null. It never does so when locationsOnly and hotelsMode are both set, or when the city
        // filter is on and there are no rows. Example: with 4 items, position 4 returns 1 and
        // positions 0 to 3 return 2.
        if ((items == null || position == items.size()) && (!locationsOnly || !hotelsMode)
                && (!cityFilterSet || getItemCount() != 0)) {
            return 1;
        }
        return 2;
    }

    @Override
    public int getItemCount() {
        // Locations-only and hotel lists carry no footer row, and with the city filter an empty
        // list stays at 0 rows. In every other case one footer is added, so 4 items give 5 rows.
        if (locationsOnly || hotelsMode) {
            return super.getItemCount();
        }
        if (cityFilterSet && super.getItemCount() == 0) {
            return super.getItemCount();
        }
        return super.getItemCount() + 1;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            Object tag = v.getTag();
            // Only Integer tags are forwarded, which are the positions set in onBindViewHolder.
            if (tag instanceof Integer) {
                listener.onItemClick((Integer) tag);
            }
        }
    }

    private void scheduleSearch() {
        // Cancels in-flight fallback requests, which carry the same tag, so a reply for older text
        // can't arrive after newer text is typed.
        RequestQueueManager.getInstance().cancelAll("SearchPlaceRecyclerAdapter");
        requestCount++;
        handler.removeCallbacks(searchRunnable);
        // A 500 ms debounce, except that the third call before the search runs posts at once.
        // Example: with three keystrokes each under 500 ms apart, the first two only postpone the
        // search and the third triggers it immediately, so steady typing still searches every
        // third key.
        if (requestCount >= 3) {
            handler.post(searchRunnable);
        } else {
            handler.postDelayed(searchRunnable, 500);
        }
    }

    public void setQuery(String query) {
        try {
            // When one 3-character query replaces another, the old list is cleared right away.
            // Such queries are at the minimum length searchRunnable accepts, so the old results
            // would not match the new text. Any exception here is logged to Crashlytics and
            // swallowed.
            if (!TextUtils.isEmpty(this.query) && this.query.length() == 3 && query.length() == 3) {
                setItems(null);
            }
            this.query = query;
            scheduleSearch();
        } catch (Exception | Error e) {
            Crashlytics.logException(e);
        }
    }

    private void runSearch() {
        // A new search leaves hotel mode, so the footer row comes back.
        hotelsMode = false;
        ArrayList<PredictionInterface> data = new ArrayList<>();
        if (!cityFilterSet) {
            addLocalResults(data);
        }
        // In locations-only mode no network call is made, and the local results are the final
        // list.
        if (!locationsOnly) {
            if (useGeoApi) {
                fetchGooglePredictions(data);
            } else {
                fetchOyoPredictions(data);
            }
        }
    }

    private void addLocalResults(List<PredictionInterface> data) {
        // The local city matches are shown at once through setItems. The same list is later passed
        // on to the network fetch as the prefix its results are appended to.
        List<Prediction> predictions = CitySearch.predictPlaces(query, cities);
        data.addAll(predictions);
        setItems(data);
    }

    private void fetchGooglePredictions(final List<PredictionInterface> predictions) {
        try {
            // Captures the query as it was when the request was made; handleBuffer compares it
            // with the field to discard late replies.
            final String query = this.query;
            ResultCallback<Result> callback = new ResultCallback<Result>() {

                @Override
                public void onResult(Result result) {
                    handleBuffer((AutocompletePredictionBuffer) result);
                }

                public void handleBuffer(AutocompletePredictionBuffer buffer) {
                    // A stale buffer is still released before returning, because the prediction
                    // buffer holds resources until release is called.
                    if (!TextUtils.equals(query, SearchPlaceAdapter.this.query)) {
                        if (buffer != null) {
                            buffer.release();
                        }
                        return;
                    }
                    // Any non-null buffer whose status code is not 9001 is treated as usable. A
                    // null buffer or that code falls through to the fallback branch.
                    if (buffer != null && 9001 != buffer.getStatus().getStatusCode()) {
                        // The list is copied so the local-results list passed in is never changed
                        // by this callback.
                        List<PredictionInterface> data = new ArrayList<>(predictions);
                        for (AutocompletePrediction p : buffer) {
                            data.add(new Prediction(
                                    p.getPlaceId(),
                                    p.getFullText(null).toString(),
                                    5));
                        }
                        setItems(data);
                        if (data.size() == 0) {
                            Analytics.trackEvent("Search Page",
                                    "Free Search - Text Entered", query);
                        }
                        buffer.release();
                    } else {
                        // Fall back to the OYO places API
                        if (buffer != null) {
                            buffer.release();
                        }
                        // Switches to the fallback source for good. The rerun adds the local
                        // results again and then calls fetchOyoPredictions for the same query.
                        useGeoApi = false;
                        runSearch();
                    }
                }
            };
            // Results are biased toward INDIA_BOUNDS and narrowed by autocompleteFilter, which
            // stays null unless enableCityFilter was called.
            PendingResult<AutocompletePredictionBuffer> r = Places.GeoDataApi
                    .getAutocompletePredictions(apiClient, query, INDIA_BOUNDS, autocompleteFilter);
            r.setResultCallback(callback);
        } catch (Exception | Error e) {
            Crashlytics.logException(e);
        }
    }

    private void fetchOyoPredictions(final List<PredictionInterface> predictions) {
        try {
            ApiResponseListener listener = new ApiResponseListener() {
                // Captured when the listener is created, that is, when the request is sent;
                // handlePredictions compares it with the live field.
                final String query = SearchPlaceAdapter.this.query;

                @Override
                public void onResponse(Object response) {
                    handlePredictions((OyoPlaces) response);
                }

                @Override
                public void onErrorResponse(ApiError error) {
                    // Errors are ignored, so the local results already shown remain the final
                    // list.
                    if (activity == null || activity.isFinishingOrDestroyed()) {
                        return;
                    }
                }

                public void handlePredictions(OyoPlaces response) {
                    if (activity == null || activity.isFinishingOrDestroyed()
                            || !TextUtils.equals(query, SearchPlaceAdapter.this.query)) {
                        return;
                    }
                    // A null predictions list leaves the current items as they are. An empty list
                    // still replaces them with the local results only.
                    if (response.predictions != null) {
                        List<PredictionInterface> data = new ArrayList<>(predictions);
                        data.addAll(response.predictions);
                        setItems(data);
                        if (response.predictions.size() == 0) {
                            Analytics.trackEvent("Search Page",
                                    "Free Search - Text Entered", this.query);
                        }
                    }
                }
            };

            // The request tag matches the one cancelled in scheduleSearch, so a newer keystroke
            // aborts this request.
            ApiClient.getRequest(
                    OyoPlaces.class,
                    ApiUrls.getAutocompleteUrl(query),
                    listener,
                    ApiHeaders.getAuthHeadersWithTimestamp(),
                    "SearchPlaceRecyclerAdapter");
        } catch (Exception | Error e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Holds the footer layout; onBindViewHolder never binds it.
     */
    public class SearchFooterViewHolder extends RecyclerView.ViewHolder {
        public SearchFooterViewHolder(View view) {
            super(view);
        }
    }
}

/*
 * Keeps the last AutocompleteSuggestions and turns them into list rows. It also sends three
 * search-service calls through ApiRequester: suggestions for a text, a place's details, and
 * feedback on the pick. Each call reports success to its own Callback method, and any failure goes
 * to onError with the status code and a ServerErrorModel. Fetched responses are handed to the
 * callback, not stored here.
 */
package unnamed;

import android.net.Uri;

import com.android.volley.Request;
import com.lormevan.consumer.api.model.AutocompleteFeedbackRequestBody;
import com.lormevan.consumer.api.model.AutocompleteSuggestions;
import com.lormevan.consumer.api.model.PlaceDetailServiceResponse;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.TypeAheadServiceResponse;
import com.lormevan.consumer.search.calendar.CalendarData;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggestions of the last query, and the search service's calls that fetch them: suggestions
 * for a query, a place's details and the feedback on the option picked.
 */
public class SuggestionsStore implements AutocompleteInteractor {
    private static final String TAG = "autocomplete";
    /**
     * Null until setSuggestions is called; while null, getSuggestionItems returns an empty list.
     */
    protected AutocompleteSuggestions suggestions;

    public void setSuggestions(AutocompleteSuggestions suggestions) {
        this.suggestions = suggestions;
    }

    /** The rows of the list: sentences, then locations, then hotels, each with its position. */
    public List<SuggestionItem> getSuggestionItems() {
        List<SuggestionItem> items = new ArrayList<>();
        if (suggestions == null) {
            return items;
        }
        // A section is skipped when it or its values list is null, so a missing section just
        // yields fewer rows. Positions restart at 0 in each section: two sentences and three
        // locations give sentence 0, sentence 1, location 0, location 1, location 2.
        if (suggestions.sentences != null && suggestions.sentences.values != null) {
            for (int i = 0; i < suggestions.sentences.values.size(); i++) {
                items.add(new SuggestionItem(SuggestionItem.TYPE_SENTENCE,
                        suggestions.sentences.values.get(i).predictedSentence, i));
            }
        }
        if (suggestions.locations != null && suggestions.locations.values != null) {
            for (int i = 0; i < suggestions.locations.values.size(); i++) {
                items.add(new SuggestionItem(SuggestionItem.TYPE_LOCATION, suggestions.locations.values.get(i).name, i));
            }
        }
        if (suggestions.hotels != null && suggestions.hotels.values != null) {
            for (int i = 0; i < suggestions.hotels.values.size(); i++) {
                items.add(new SuggestionItem(SuggestionItem.TYPE_HOTEL, suggestions.hotels.values.get(i).name, i));
            }
        }
        return items;
    }

    @Override
    public void fetchSuggestions(final Callback callback, final String searchText, String filterText,
            CalendarData calendarData) {
        // The search text goes in the text query parameter. Uri.Builder encodes it, so spaces or
        // symbols need no escaping by callers.
        Uri.Builder url = Uri.parse(ApiUrls.getGeocodeAutocompleteUrl()).buildUpon()
                .appendQueryParameter("text", searchText);
        // filter is sent only when given. A null filterText leaves it out rather than sending an
        // empty value.
        if (filterText != null) {
            url.appendQueryParameter("filter", filterText);
        }
        ApiRequester.getRequest(TypeAheadServiceResponse.class, url.build().toString(),
                new AbstractRequestCallback<TypeAheadServiceResponse>() {
                    @Override
                    public void onResponse(TypeAheadServiceResponse response) {
                        // searchText is passed back with the response, letting the callback tell
                        // which query the response answers.
                        callback.onSuggestionsFetched(response, searchText);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        callback.onError(error.statusCode, toServerError(error));
                    }
                }, TAG);
    }

    @Override
    public void getPlaceDetails(final String detailsApi, final Callback callback, String address) {
        // detailsApi is appended to the base URL as given, so it must be a path relative to that
        // base. The same string is returned to onPlaceDetailsFetched.
        ApiRequester.getRequest(PlaceDetailServiceResponse.class, ApiUrls.getBaseUrl() + detailsApi,
                new AbstractRequestCallback<PlaceDetailServiceResponse>() {
                    @Override
                    public void onResponse(PlaceDetailServiceResponse response) {
                        callback.onPlaceDetailsFetched(response, detailsApi);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        callback.onError(error.statusCode, toServerError(error));
                    }
                }, TAG);
    }

    @Override
    public void sendFeedback(AutocompleteFeedbackRequestBody body, final Callback callback) {
        // POSTs body to the feedback URL with Object as the response type. onFeedbackSent receives
        // no data, only the fact of success.
        ApiRequester.sendRequest(Object.class, Request.Method.POST, ApiUrls.getGeocodeFeedbackUrl(),
                new AbstractRequestCallback<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        callback.onFeedbackSent();
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        callback.onError(error.statusCode, toServerError(error));
                    }
                }, body, null, TAG);
    }

    /**
     * Copies the error's code, message and type into the model the callback takes. statusCode is
     * passed to onError separately.
     */
    private static ServerErrorModel toServerError(ApiError error) {
        ServerErrorModel model = new ServerErrorModel();
        model.code = error.code;
        model.message = error.message;
        model.type = error.type;
        return model;
    }
}

/*
 * Wraps three search-service requests (typed suggestions, place details and suggestion feedback).
 * All three report back through one Callback: suggestions come back with their search text, place
 * details with a place id, sent feedback with no data, and failures with an int code and a
 * ServerErrorModel.
 */
package unnamed;

import com.lormevan.consumer.api.model.AutocompleteFeedbackRequestBody;
import com.lormevan.consumer.api.model.PlaceDetailServiceResponse;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.TypeAheadServiceResponse;
import com.lormevan.consumer.search.calendar.CalendarData;

/** The search service's calls behind the suggestion screen. */
public interface AutocompleteInteractor {
    void fetchSuggestions(Callback callback, String searchText, String filterText, CalendarData calendarData);

    void getPlaceDetails(String detailsApi, Callback callback, String address);

    void sendFeedback(AutocompleteFeedbackRequestBody body, Callback callback);

    interface Callback {
        void onSuggestionsFetched(TypeAheadServiceResponse response, String searchText);

        void onPlaceDetailsFetched(PlaceDetailServiceResponse response, String googlePlaceId);

        /**
         * All three requests share this one error path.
         */
        void onError(int error, ServerErrorModel response);

        void onFeedbackSent();
    }
}

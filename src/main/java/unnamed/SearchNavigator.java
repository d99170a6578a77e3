/*
 * Implemented by the host so the search landing can go back or open results. Dates, rooms, offer
 * params and an action recorder are passed in one call.
 */
package unnamed;

import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;

/** The search host as the landing opens results or leaves. */
public interface SearchNavigator {
    void onBackPressed();

    void openSearchResults(int landingType, int landingMode, SearchDate checkIn, SearchDate checkOut,
                           RoomsConfig roomsConfig, ApiDataInfo pwaOfferParams, boolean hireManager,
                           ActionRecorder recordAction);
}

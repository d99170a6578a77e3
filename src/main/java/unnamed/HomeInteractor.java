/*
 * The home page's server calls. Each fetch and request call answers through a callback or listener
 * instead of a return value, so a result can come back after the call returns. Listeners and
 * callbacks come in pairs that carry the same payload types: in-stay feedback, search widgets and
 * feedback collection data.
 */
package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.home.v2.model.configs.HomePageResponseV2;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;
import com.lormevan.consumer.search.city.model.SearchWidgetListResponse;

import java.util.Map;

/** The home page's server calls: the page's widgets, the booking, feedback to collect and in-stay feedback. */
public interface HomeInteractor {

    /**
     * In Java a bare null as the second argument matches both fetchHomePage overloads, so it needs
     * a cast to Map or String.
     */
    void fetchHomePage(HomePageCallback callback, Map<String, String> params, boolean fromCache, boolean silent);

    void requestFeedbackCollection(FeedbackDataListener listener);

    void requestBookingUpdate(int bookingId, HomeDataListener listener);

    void requestInStayFeedback(HomeDataListener listener);

    void stop();

    void fetchHomePage(HomePageCallback callback, String requestTag, boolean fromCache, boolean silent);

    void fetchInStayFeedback(int bookingId, InStayFeedbackCallback callback);

    void fetchSearchWidgets(SearchWidgetCallback callback);

    void fetchFeedbackCollection(FeedbackCollectionCallback callback);

    /**
     * This is the only callback here with an error method; each of the others has a single method.
     */
    interface HomePageCallback {
        void onError(ServerErrorModel error);

        void onSuccess(HomePageResponseV2 response);
    }

    interface HomeDataListener {
        void onInStayFeedbackReceived(InStayFeedback feedback);
    }

    interface FeedbackDataListener {
        void onFeedbackCollectionData(FeedbackCollectionData data);
    }

    interface WidgetDataListener {
        void onSearchWidgetListResponse(SearchWidgetListResponse response);
    }

    interface InStayFeedbackCallback {
        void onInStayFeedbackReceived(InStayFeedback feedback);
    }

    interface SearchWidgetCallback {
        void onSearchWidgetsReceived(SearchWidgetListResponse response);
    }

    interface FeedbackCollectionCallback {
        void onFeedbackCollectionReceived(FeedbackCollectionData data);
    }
}

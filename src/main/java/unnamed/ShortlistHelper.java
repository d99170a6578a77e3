package unnamed;

import com.android.volley.Request;
import com.google.gson.JsonObject;
import com.lormevan.consumer.api.model.Hotel;

/**
 * Saves a hotel to the user's shortlist or removes it. The hotel shows the target state at once
 * (pending) and takes the final state when the server answers, or the previous one on an error.
 */
public class ShortlistHelper {

    public static void toggleShortlist(final Hotel hotel) {
        final int previous = hotel.getShortlistState();
        final boolean add = hotel.nextApplicableShortlistState() == Hotel.STATE_PENDING_TO_BE_SHORTLISTED;
        hotel.setShortlistState(hotel.nextApplicableShortlistState());
        ApiRequester.sendRequest(JsonObject.class, add ? Request.Method.POST : Request.Method.DELETE,
                ApiUrls.getShortlistHotelUrl(hotel.id), new AbstractRequestCallback<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject response) {
                        hotel.setShortlistState(add ? Hotel.STATE_SHORTLISTED : Hotel.STATE_NOT_SHORTLISTED);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        hotel.setShortlistState(previous);
                    }
                }, null, null, "shortlist");
    }
}

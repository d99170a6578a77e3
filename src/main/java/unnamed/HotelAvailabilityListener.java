package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.HotelAvailabilityResponse;

/** Hears whether the hotel still has the rooms asked for. */
public interface HotelAvailabilityListener {
    void onHotelAvailabilityFetched(HotelAvailabilityResponse response);

    void onRequestFailed(ServerErrorModel error, int requestType);
}

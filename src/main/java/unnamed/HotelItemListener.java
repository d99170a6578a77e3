package unnamed;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;

/** Told when a hotel of a hotel list is tapped or comes into view. */
public interface HotelItemListener {
    void onHotelClicked(Hotel hotel, int position, boolean isSponsored, int rank, SearchParams searchParams);

    void onHotelViewed(Hotel hotel, int position, SearchParams searchParams, int rank);
}

/*
 * Declares what the hotel media screen calls on its presenter: checking the launching intent,
 * starting the media load with a media id, url, tags, offset, two dates, a source and a filter,
 * then reporting filter choices and item taps and handing over the hotel id and per-position
 * counts.
 */
package unnamed;

import android.content.Intent;

import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel;
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelMediaItemVm;

import java.util.ArrayList;

/** What the hotel media screen asks of its presenter. */
public interface MediaDetailsPresenterContract extends Presenter {
    boolean isValidIntent(Intent intent);

    void initMedia(String mediaId, String mediaUrl, ArrayList<HotelMediaTagModel> models, int offset, String todayDate,
            String futureDate, String scheduledSource, String userFilter, boolean greaterThanOrEqualsToFilter);

    int getSelectedPosition();

    int getTotalPreviousItems(int position);

    void setTotalPreviousItems(ArrayList<Integer> totalPreviousItems);

    void onFilterSelected(String filter);

    void onMediaItemClick(HotelMediaItemVm item, int position);

    void setHotelId(Integer hotelId);
}

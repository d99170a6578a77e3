package unnamed;

import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel;
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelMediaItemVm;

import java.util.ArrayList;

/** The hotel media screen as its presenter drives it. */
public interface MediaDetailsView {
    void showMedia(ArrayList<HotelMediaItemVm> items, ArrayList<HotelMediaTagModel> tags);

    void setLoading(boolean loading);

    void close();

    int getCurrentTabPosition();
}

package unnamed;

import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;

/** The search host as the V2 landing asks for results or leaves. */
public interface SearchRequestListener {
    void onBackPressed();

    void onSearch(int regionId, int localityId, SearchDate checkIn, SearchDate checkOut, RoomsConfig roomsConfig,
                  ApiDataInfo earlyCheckInInfo, boolean keepCpInvisible, CalendarLogParam calendarLogParam);
}

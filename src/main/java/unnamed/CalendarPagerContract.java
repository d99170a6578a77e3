/*
 * Declares the presenter of the date and room picker. Setters hand it its collaborators: trackers,
 * search and room-category services, listeners, the hotel rooms view, and the request and search
 * data. setup gives it the opening CalendarSetupData, and the remaining methods carry the pager's
 * date, room and action events. It also hands state back, such as the calendar request, the flow
 * type, the screen name and a date listener for each mode.
 */
package unnamed;

import android.view.View;

import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.core.ga.models.AnalyticsEvent;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryViewVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search_v2.domain.SearchData;
import com.squareup.timessquare.CalendarPickerView;

import java.util.Date;
import java.util.List;

/** The date and room picker's presenter, as its pager and its services drive it. */
public interface CalendarPagerContract {
    void setLoading(boolean loading);

    void saveState(String key, Object value);

    void clear();

    void setDateCallback(CheckInDateListener listener);

    void setGaTracker(GaTracker tracker);

    String getCalendarText(int type);

    int getFlowType();

    void setSelectionTracker(RoomSelectionTracker tracker);

    void setVisibility(boolean visible);

    void setApiDataInfo(ApiDataInfo apiDataInfo);

    void setHotelPageInitModel(HotelPageInitModel hotelPageInitModel);

    void setSkipFinish(boolean skipFinish);

    String getScreenName();

    void setSearchCallback(CalendarSearchCallback callback);

    void trackSelection(SelectedRoomCategoryVm selectedRoomCategoryVm);

    void setFlowType(int flowType);

    void applyDates(Date checkIn, Date checkOut);

    void setRemoveFooterView(boolean remove);

    CalendarRequest getCalendarRequest();

    /**
     * Takes the same arguments as onRoomCategoryChanged: a category view model with the room's
     * index and the category's index.
     */
    void onRoomCategoryUpdate(RoomCategoryViewVm roomCategoryViewVm, int roomIndex, int categoryIndex);

    void setRoomCategoryService(RoomCategoryService service);

    void release();

    void showErrors(List<String> errors);

    void trackGa(AnalyticsEvent event, String action, int value);

    void setSearchData(SearchData searchData);

    void setCalendarRequest(CalendarRequest request);

    void setSearchService(CalendarSearchService service);

    void setRoomSelectionListener(RoomSelectionListener listener);

    void setHotelView(HotelRoomsView roomsView);

    void setRangeSelected(boolean rangeSelected);

    /**
     * Carries the same dates-and-selected pair that the view's showCheckInDates and
     * showCheckOutDates take, plus an int type.
     */
    void onDatesLoaded(int type, List<Date> dates, Date selected);

    void confirmDates();

    void apply();

    void onActionClicked(int action);

    void onRoomDateChanged(RoomDateVm roomDateVm);

    void onRoomsConfigChanged(RoomsConfig roomsConfig, SelectedRoomCategoryVm selectedRoomCategoryVm);

    /**
     * The guests count and anchor view match what CalendarPagerView.showRoomPicker takes.
     */
    void onRoomTapped(int roomIndex, int guests, View anchor);

    void onRoomCategoryChanged(RoomCategoryViewVm roomCategoryViewVm, int roomIndex, int categoryIndex);

    void setup(CalendarSetupData setupData);

    /**
     * Returns a timessquare date-selection listener for the mode; CalendarDateListener is one such
     * listener that can also refuse a tap.
     */
    CalendarPickerView.OnDateSelectedListener getListenerFor(int mode);
}

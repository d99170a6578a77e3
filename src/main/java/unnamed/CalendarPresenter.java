/*
 * Declares the V2 calendar page's presenter. Setters attach the parent callback, the room and date
 * listeners, and the search context. The other calls read a room's details, clear or make room
 * selections, and open room details for a rooms request. Room changes reach OnRoomsChangedListener
 * with both dates, the rooms config and the selected categories.
 */
package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.vm.RoomViewDetailVm;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search_v2.domain.SearchData;

/** The V2 calendar page's presenter: dates and rooms picked, told to its listeners. */
public interface CalendarPresenter {
    interface OnRoomsChangedListener {
        /**
         * The int request code comes back to the listener alongside the new dates and rooms.
         */
        void onRoomsChanged(int requestCode, SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig,
                            SelectedRoomCategoryVm selectedCategoryList);
    }

    void setParentCallback(ParentCallback parentCallback);

    void setRoomListener(RoomListener roomListener);

    void setSearchSource(String searchSource);

    void setSearchData(SearchData searchData);

    void setHotelPageInitModel(HotelPageInitModel hotelPageInitModel);

    String getScreenName();

    void setDatesChangedListener(DatesChangedListener listener);

    void setOnRoomsChangedListener(OnRoomsChangedListener listener);

    RoomViewDetailVm getRoomDetails(int roomIndex);

    void clearRoomSelection(SelectedRoomCategoryVm keep);

    void showRoomDetails(RoomsRequestBuilder.RoomsRequest request);

    void selectRooms(int selectionType, int roomIndex, SelectedRoomCategoryVm selected);
}

/*
 * Copies the caller's stay, room and selection values into a new RoomsRequest holder, or returns
 * null when either date is missing. All values are stored as passed, except that a missing rooms
 * configuration is replaced by a default before storing.
 */
package unnamed;

import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

/** Builds a calendar's room picking request: the stay, the rooms and the room template. */
public class RoomsRequestBuilder {
    /**
     * Plain public fields with no checks; callers may change them after build returns.
     */
    public static class RoomsRequest {
        public SearchDate checkIn;
        public SearchDate checkOut;
        public RoomsConfig roomsConfig;
        public boolean isWizard;
        public RoomDateVm roomDetails;
        public int selectionType;
        public MicroStaySlot microStaySlot;
        public ApiDataInfo apiDataInfo;
        public String hotelId;
        public SelectedRoomCategoryVm selectedCategory;
    }

    /** No request without a stay: both dates are needed. */
    public RoomsRequest build(SearchDate checkIn, SearchDate checkOut, RoomsConfig roomsConfig, boolean isWizard,
                              RoomDateVm roomDetails, ApiDataInfo apiDataInfo, String hotelId,
                              SelectedRoomCategoryVm selectedCategory, int selectionType, MicroStaySlot microStaySlot) {
        // Callers must handle null: for example, a check-in with a null check-out yields null, not
        // a half-filled request.
        if (checkIn == null || checkOut == null) {
            return null;
        }
        RoomsRequest request = new RoomsRequest();
        request.checkIn = checkIn;
        request.checkOut = checkOut;
        // For example, build(in, out, null, ...) stores RoomsConfig.get() in the request rather
        // than null.
        request.roomsConfig = roomsConfig != null ? roomsConfig : RoomsConfig.get();
        request.isWizard = isWizard;
        request.roomDetails = roomDetails;
        request.apiDataInfo = apiDataInfo;
        request.hotelId = hotelId;
        request.selectedCategory = selectedCategory;
        request.selectionType = selectionType;
        request.microStaySlot = microStaySlot;
        return request;
    }
}

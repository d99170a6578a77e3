/*
 * A calendar page view that acts as its own CalendarPresenter: callers set listeners, search
 * context and a rooms request through setters, then read room details or report a selection.
 * showRoomDetails stores the request that getRoomDetails and selectRooms read, so it has to come
 * first; before it, both return without effect. A selection records the index and, when a request
 * is stored, notifies the room listener and the rooms-changed listener with code 2, the request's
 * dates and its rooms config.
 */
package com.lormevan.consumer.calendar.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.hotel_v2.model.vm.RoomViewDetailVm;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search_v2.domain.SearchData;

import java.util.List;

import unnamed.CalendarPresenter;
import unnamed.DatesChangedListener;
import unnamed.ParentCallback;
import unnamed.RoomListener;
import unnamed.RoomsRequestBuilder;

/**
 * The V2 calendar page: it keeps the room template and the rooms picked, and is its own
 * presenter; a room picked tells the rooms listeners (request code 2).
 */
public class CalendarPageLayoutV2 extends LinearLayout implements CalendarPresenter {
    private ParentCallback parentCallback;
    private RoomListener roomListener;
    private String searchSource;
    private SearchData searchData;
    private HotelPageInitModel hotelPageInitModel;
    private DatesChangedListener datesChangedListener;
    private OnRoomsChangedListener roomsChangedListener;
    private RoomsRequestBuilder.RoomsRequest request;
    /**
     * -1 means no room is selected; selectRooms sets it and clearRoomSelection resets it.
     */
    private int selectedRoomIndex = -1;
    /**
     * Null until setGaDimensions runs, and getScreenName falls back to Calendar while it is null.
     */
    private String gaScreenName;

    public CalendarPageLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarPresenter getCalendarPagerPresenter() {
        return this;
    }

    /** The page's tracking name follows the source that opened it. */
    public void setGaDimensions() {
        // A source of Home gives "Calendar Home", and a null source gives plain "Calendar". Call
        // this after setSearchSource, because the source is read only at this point.
        gaScreenName = searchSource == null ? "Calendar" : "Calendar " + searchSource;
    }

    @Override
    public void setParentCallback(ParentCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void setRoomListener(RoomListener roomListener) {
        this.roomListener = roomListener;
    }

    @Override
    public void setSearchSource(String searchSource) {
        this.searchSource = searchSource;
    }

    @Override
    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    @Override
    public void setHotelPageInitModel(HotelPageInitModel hotelPageInitModel) {
        this.hotelPageInitModel = hotelPageInitModel;
    }

    @Override
    public String getScreenName() {
        return gaScreenName == null ? "Calendar" : gaScreenName;
    }

    @Override
    public void setDatesChangedListener(DatesChangedListener listener) {
        datesChangedListener = listener;
    }

    @Override
    public void setOnRoomsChangedListener(OnRoomsChangedListener listener) {
        roomsChangedListener = listener;
    }

    @Override
    public RoomViewDetailVm getRoomDetails(int roomIndex) {
        // With no request yet, or one without room details, this yields null rather than throwing.
        if (request == null || request.roomDetails == null) {
            return null;
        }
        List<RoomViewDetailVm> rooms = request.roomDetails.roomViewDetailVms;
        // Bounds check: with three rooms, an index of 3 or -1 returns null instead of throwing an
        // IndexOutOfBoundsException.
        return rooms != null && roomIndex >= 0 && roomIndex < rooms.size() ? rooms.get(roomIndex) : null;
    }

    @Override
    public void clearRoomSelection(SelectedRoomCategoryVm keep) {
        // Drops the index whatever category is passed in.
        selectedRoomIndex = -1;
    }

    @Override
    public void showRoomDetails(RoomsRequestBuilder.RoomsRequest request) {
        this.request = request;
    }

    @Override
    public void selectRooms(int selectionType, int roomIndex, SelectedRoomCategoryVm selected) {
        // The index is stored even when no request exists yet.
        selectedRoomIndex = roomIndex;
        if (request == null) {
            return;
        }
        RoomsConfig roomsConfig = request.roomsConfig;
        // Both listeners are optional and each is skipped when unset; the room listener hears
        // first.
        if (roomListener != null) {
            roomListener.onRoomsChanged(roomsConfig);
        }
        if (roomsChangedListener != null) {
            roomsChangedListener.onRoomsChanged(2, request.checkIn, request.checkOut, roomsConfig, selected);
        }
    }
}

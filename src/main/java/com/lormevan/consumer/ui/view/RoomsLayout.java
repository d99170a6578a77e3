/*
 * Keeps a vertical list of room editor widgets in step with a RoomsConfig and reports each change
 * through OnDataChangeListener. setConfig stores the config and the per-room limits, then rebuilds
 * the children. Widget callbacks then edit the config in place, or replace it in villa mode, and
 * notify the listener. Villa mode, chosen with setVilla before the next rebuild, shows a single
 * VillaRoomWidget; otherwise there is one RoomWidget per room, and existing widgets are reused
 * across rebuilds.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.RoomsConfig;

import unnamed.PropertyFactory;
import unnamed.ResourceUtils;
import unnamed.RoomWidget;
import unnamed.VillaRoomWidget;

public class RoomsLayout extends LinearLayout implements RoomWidget.RoomDataListener {

    private RoomsConfig roomsConfig;
    private OnDataChangeListener dataChangeListener;
    private boolean villa;

    private int occupancyLimit;
    private int childLimit;

    public RoomsLayout (Context context) {
        super(context);
        init();
    }

    public RoomsLayout (Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomsLayout (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi (Build.VERSION_CODES.LOLLIPOP) public RoomsLayout (Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init () {
        setOrientation(VERTICAL);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(ResourceUtils.getDrawable(getContext(), R.drawable.divider_transparent));
    }

    public void setDataChangeListener (OnDataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    public void setConfig (RoomsConfig roomsConfig, int occupancyLimit, int childLimit) {

        this.occupancyLimit = occupancyLimit;
        this.roomsConfig = roomsConfig;
        this.childLimit = childLimit;
        rebuildRooms();
    }

    private void rebuildRooms () {
        // Villa mode always clears the list and starts over with one widget. Its index argument
        // carries the room count where other rooms pass their position.
        if (villa) {

            removeAllViews();
            addRoomView(0);
            bindRoom((RoomWidget) getChildAt(0), roomsConfig.getRoomCount(), roomsConfig.getGuestCount());
        } else{
            int roomCount = roomsConfig.getRoomCount();
            for (int i = 0; i < roomCount; i++) {
                int guestCount = roomsConfig.getGuests(i);

                // Existing children are reused. A missing slot, or one that holds something other
                // than a RoomWidget, gets a new widget inserted at i, which pushes the old child
                // one place to the right.
                if(getChildCount()<=i || !(getChildAt(i) instanceof RoomWidget)){
                    addRoomView(i);
                }
                bindRoom((RoomWidget) getChildAt(i), i, guestCount);
            }

            // Drops leftover widgets: with 3 children and 2 rooms, one view is removed starting at
            // index 2.
            if(getChildCount()>roomCount){
                removeViews(roomCount, getChildCount()-roomCount);
            }
        }
    }

    private void addRoomView (int index) {
        PropertyFactory.beginTransition((ViewGroup) getParent());
        addView(villa ? new VillaRoomWidget(getContext()) : new RoomWidget(getContext()), index);
    }

    private void bindRoom (RoomWidget widget, int index, int guestCount) {

        // Titles count from 1, and the first room gets no remove control, so at least one room
        // always remains.
        widget.setRoomTitle(getResources().getString(R.string.room_number, index + 1));
        widget.setRemoveVisible(index > 0);
        widget.setRoomDataListener(this);
        widget.configure(index, guestCount, occupancyLimit, childLimit);
    }

    @Override public void onSelectionChanged (int position, int newValue) {
        if (villa) {
            // In villa mode the config is built anew from the current room count and the new
            // value, not updated in place.
            roomsConfig = RoomsConfig.get(roomsConfig.getRoomCount(), newValue);
        }
        else {
            roomsConfig.set(position, newValue);
        }
        if (dataChangeListener != null) {
            dataChangeListener.onRoomsChanged(roomsConfig);
        }
    }

    @Override
    public void onRemove(int position){
        // Ignored when only one room is left.
        if(roomsConfig.getRoomCount()>1) {
            PropertyFactory.beginTransition((ViewGroup) getParent());
            // The widget is removed first so the remaining children stay aligned with the config
            // entries. The rebuild then renumbers them: removing room 2 of 3 moves the old room 3
            // to index 1, titled as room 2.
            removeViewAt(position);
            roomsConfig.remove(position);

            rebuildRooms();

            if (dataChangeListener != null) {
                dataChangeListener.onRoomsChanged(roomsConfig);
            }
        }
    }

    public void setVilla (boolean villa) {
        // Only stored here; it takes effect on the next rebuild from setConfig or onRemove.
        this.villa = villa;
    }

    public interface OnDataChangeListener {
        void onRoomsChanged (RoomsConfig config);
    }
}

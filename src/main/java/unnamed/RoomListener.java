package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;

/** Hears the rooms chosen on a calendar page. */
public interface RoomListener {
    void onRoomsChanged(RoomsConfig roomsConfig);
}

package com.lormevan.consumer.api.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.RoomGuestConfigUseCase;

/** Turns the rooms chosen on the guest list into a rooms config. */
public class GuestListToRoomConfig {
    private final RoomGuestConfigUseCase useCase;

    public GuestListToRoomConfig(RoomGuestConfigUseCase useCase) {
        this.useCase = useCase;
    }

    public RoomsConfig map(List<GuestConfig> selectedGuestConfigList) {
        return RoomsConfig.get(selectedGuestConfigList != null ? selectedGuestConfigList : new ArrayList<GuestConfig>());
    }
}

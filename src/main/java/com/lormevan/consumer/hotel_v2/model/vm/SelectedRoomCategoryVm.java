package com.lormevan.consumer.hotel_v2.model.vm;

import java.util.List;

/** The room categories that a guest picked for a stay. */
public class SelectedRoomCategoryVm {
    public List<String> categoryIds;
}

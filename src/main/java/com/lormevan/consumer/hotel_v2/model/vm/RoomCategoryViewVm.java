package com.lormevan.consumer.hotel_v2.model.vm;

/** One room category as the picker shows it. */
public class RoomCategoryViewVm {
}

package com.lormevan.consumer.hotel_v2.model

/** One row of the hotel page's price savings list, handed on with its row events. */
class PriceSaveItem

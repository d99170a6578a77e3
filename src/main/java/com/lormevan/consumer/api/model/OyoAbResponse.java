package com.lormevan.consumer.api.model;

import unnamed.BookingResponse;

/**
 * config holds the '|'-delimited string parsed by OyoAbData.getAbConfigDataMap.
 */
public class OyoAbResponse extends BaseModel {
    public String config;
    public BookingResponse variants;
}

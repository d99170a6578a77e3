/*
 * Plain holder for a hotel search request: place, parameters, sorting, paging, filters and a
 * coupon. The boxed Booleans can be null, unlike the primitive fields.
 */
package com.lormevan.consumer.api.model;

import google.place.details.model.GoogleLocation;

public class HotelSearchObject {
    public String city;
    public GoogleLocation location;
    public SearchParams searchParams;
    public String sortOn;
    public String tags;
    public boolean filterForCouple;
    public int maxAllowedOyoMoney;
    public Boolean ascending;
    public int pageIndex;
    public int perPageCount;
    public Filters filters;
    public Boolean shouldFilterOnCorporateWallet;
    public String requestedCoupon;
}

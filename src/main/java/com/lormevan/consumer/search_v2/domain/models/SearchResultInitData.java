/*
 * Packs everything the newer results page opens with into one object. The Builder's constructor
 * writes the dates and rooms into the Builder's own SearchParams. Category, hotel and category
 * name go through chained setters, while countryId, props, ask and isNearby are set straight on
 * the Builder's public fields. build then copies every Builder value into the final fields.
 * userFlow is the one field the Builder never sets, so it stays null until something assigns it
 * after build.
 */
package com.lormevan.consumer.search_v2.domain.models;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;

/** What the results page of the newer search flow opens with. */
public class SearchResultInitData extends unnamed.JsonParcelable {
    public final SearchParams searchParams;
    public final Integer countryId;
    public final String props;
    public final String ask;
    public final boolean isNearby;
    public final String categoryId;
    public final String hotelId;
    public final String categoryName;
    /** The flow the search came from (e.g. home, deep link), handed on to the search landing. */
    public String userFlow;

    /**
     * Copies the SearchParams reference, not its contents. Two build() calls on one Builder give
     * two objects that share a single SearchParams, and later changes to it show in both.
     */
    SearchResultInitData(Builder builder) {
        this.searchParams = builder.searchParams;
        this.countryId = builder.countryId;
        this.props = builder.props;
        this.ask = builder.ask;
        this.isNearby = builder.isNearby;
        this.categoryId = builder.categoryId;
        this.hotelId = builder.hotelId;
        this.categoryName = builder.categoryName;
    }

    public static class Builder {
        public final SearchParams searchParams = new SearchParams();
        public Integer countryId;
        public String props;
        public String ask;
        public boolean isNearby;
        private String categoryId;
        private String hotelId;
        private String categoryName;

        public Builder(SearchDate checkIn, SearchDate checkOut, RoomsConfig roomsConfig) {
            searchParams.setDates(checkIn, checkOut);
            searchParams.setRoomsConfig(roomsConfig);
        }

        public Builder setCategoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder setHotelId(String hotelId) {
            this.hotelId = hotelId;
            return this;
        }

        public Builder setCategoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public SearchResultInitData build() {
            return new SearchResultInitData(this);
        }
    }

    /**
     * Returns null unless userFlow was assigned after build.
     */
    public String getUserFlow() {
        return userFlow;
    }



    public static final Creator<SearchResultInitData> CREATOR = new unnamed.JsonParcelCreator<>(SearchResultInitData.class);
}

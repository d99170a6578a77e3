/*
 * Works out per-stay room prices for a hotel and a room configuration, with discount percentages
 * and a campaign "slasher" price. setRoomConfig totals three per-room price lists via
 * RoomPriceCalculator, keeps the actual price no lower than the normal price, then derives
 * percentages that the slasher selection depends on. Getters expose totals, per-room averages and
 * the chosen lists. Only six int fields travel through a Parcel.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.AppUtils;
import unnamed.RoomPriceCalculator;

public class PriceInfo implements Parcelable {

    private int actualPrice;
    private int reducedPrice;
    private int normalPrice;
    private int percentageNormal;
    private int percentageReduced;
    private int roomCount;

    private boolean hasSlasher;
    private int slasherPrice;

    private RoomsConfig mRoomConfig;
    private List<Integer> actualPricesInfo;
    private List<Integer> normalPricesInfo;
    private List<Integer> reducedPricesInfo;

    /**
     * All fields are filled by setRoomConfig, so a PriceInfo built here is ready as soon as it
     * returns.
     */
    public PriceInfo(Hotel hotel, int campPercentage, RoomsConfig roomConfig) {
        setRoomConfig(hotel, campPercentage, roomConfig);
    }

    public void setRoomConfig(Hotel hotel, int campPercentage, RoomsConfig roomConfig) {

        mRoomConfig = roomConfig;
        roomCount = roomConfig.getRoomCount();
        actualPricesInfo = RoomPriceCalculator.averagePrices(hotel);
        normalPricesInfo = hotel.pricing;
        // When the hotel has no reduced pricing, the normal list is reused so the reduced total
        // falls back to the normal total.
        reducedPricesInfo = AppUtils.isCollectionEmpty(hotel.reducedPricing) ? normalPricesInfo : hotel.reducedPricing;

        actualPrice = RoomPriceCalculator.totalPriceForRooms(actualPricesInfo, roomConfig);
        normalPrice = RoomPriceCalculator.totalPriceForRooms(normalPricesInfo, roomConfig);
        reducedPrice = RoomPriceCalculator.totalPriceForRooms(reducedPricesInfo, roomConfig);

        // Keeps actualPrice at or above normalPrice; if the averaged total is lower, both the
        // total and its list switch to the normal ones.
        if (actualPrice < normalPrice) {
            actualPrice = normalPrice;
            actualPricesInfo = normalPricesInfo;
        }
        if (reducedPrice <= 0) {
            reducedPrice = normalPrice;
        }

        // Must run before getSlasherPricesInfo below, which reads percentageNormal to pick its
        // list.
        percentageNormal = AppUtils.percentDiscount(actualPrice, normalPrice);

        slasherPrice = RoomPriceCalculator.totalPriceForRooms(getSlasherPricesInfo(campPercentage), roomConfig);
        percentageReduced = AppUtils.percentDiscount(slasherPrice, reducedPrice);
        // A campaign of 0 never gives a slasher; e.g. campaign 20 with percentageReduced 22 sets
        // hasSlasher, while 18 does not.
        hasSlasher = campPercentage != 0 && percentageReduced >= campPercentage;

    }

    /**
     * Reads the six ints in exactly the order writeToParcel writes them; lists, room config,
     * slasherPrice and hasSlasher are not carried, so they keep their Java defaults in the rebuilt
     * object.
     */
    protected PriceInfo(Parcel in) {
        actualPrice = in.readInt();
        normalPrice = in.readInt();
        reducedPrice = in.readInt();
        roomCount = in.readInt();
        percentageNormal = in.readInt();
        percentageReduced = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(actualPrice);
        dest.writeInt(normalPrice);
        dest.writeInt(reducedPrice);
        dest.writeInt(roomCount);
        dest.writeInt(percentageNormal);
        dest.writeInt(percentageReduced);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PriceInfo> CREATOR = new Creator<PriceInfo>() {
        @Override
        public PriceInfo createFromParcel(Parcel in) {
            return new PriceInfo(in);
        }

        @Override
        public PriceInfo[] newArray(int size) {
            return new PriceInfo[size];
        }
    };

    public int getActualPrice() {
        return actualPrice;
    }

    public int getNormalPrice() {
        return normalPrice;
    }

    public int getReducedPrice() {
        return reducedPrice;
    }

    public int getAverageActualPrice() {
        // Integer division by roomCount, so remainders are dropped and a roomCount of 0 throws
        // ArithmeticException; the same holds for the other average getters.
        return getActualPrice() / roomCount;
    }

    public int getAverageNormalPrice() {
        return getNormalPrice() / roomCount;
    }

    public int getAverageReducedPrice() {
        return getReducedPrice() / roomCount;
    }

    public int getPercentageNormal() {
        return percentageNormal;
    }

    public int getPercentageReduced() {
        return percentageReduced;
    }

    public boolean hasSlasher() { //if savings from slasher to reduced price reach the campaign percentage
        return hasSlasher;
    }

    public int getAverageSlasherPrice() {
        return getSlasherPrice() / roomCount;
    }

    /**
     * returns percentage that slasher should be incremented by.
     *
     * @param slasherPercentage percentage criteria.
     * @return returns percentage if criteria is fulfilled else -1.
     */
    public int getExtraPercentage(int slasherPercentage) {
        // E.g. percentageNormal 25 with slasherPercentage 20 returns 25; with 30, or with 0, it
        // returns -1.
        return slasherPercentage != 0 && percentageNormal >= slasherPercentage ? percentageNormal : -1;
    }

    public List<Integer> getNormalPricesInfo() {
        return normalPricesInfo;
    }

    public List<Integer> getActualPricesInfo() {
        return actualPricesInfo;
    }

    public List<Integer> getReducedPricesInfo() {
        return reducedPricesInfo;
    }

    public List<Integer> getSlasherPricesInfo(int criteria) {
        // Criteria 0 always gives the normal list; otherwise the actual list is used only once
        // percentageNormal reaches the criteria, e.g. 25 against 20 picks actual prices.
        return criteria == 0 ? getNormalPricesInfo() : (percentageNormal >= criteria ? getActualPricesInfo() : getNormalPricesInfo());
    }

    public RoomsConfig getRoomConfig() {
        return mRoomConfig;
    }

    public int getSlasherPrice() {
        return slasherPrice;
    }

}

/*
 * Wraps one Hotel as a map cluster item placed at the hotel's latitude and longitude, and builds
 * the pin style that draws it. The style depends on the hotel's sold-out state, its category, its
 * cached price and whether it shows as shortlisted. getMarkerConfig builds that style once and
 * caches it, so callers must call resetMarkerConfig before a changed price or room setup can show.
 * Equality and hash depend on the hotel id alone, so the highlight flag, index and room count
 * never make two markers for the same hotel differ.
 */
package com.lormevan.consumer.api.model;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.lormevan.consumer.R;

import unnamed.CurrencyFormatter;
import unnamed.MapUtils;
import unnamed.ResourceUtils;

public class HotelMarker extends BaseModel implements ClusterItem {

    private final Hotel mHotel;
    private final LatLng mPosition;
    private final int mRooms;

    public boolean isHighlighted;
    public int index;
    private MapUtils.PinStyle markerConfig;

    public HotelMarker(Hotel hotel, int rooms, boolean isHighlighted, int index) {
        // The position is copied once here, so later changes to the hotel's coordinates do not
        // move the pin; the constructor reads hotel fields, so hotel must be non-null.
        mPosition = new LatLng(hotel.latitude, hotel.longitude);
        mHotel = hotel;
        mRooms = rooms;
        this.isHighlighted = isHighlighted;
        this.index = index;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    /**
     * Pins show no info window, so they have no title or snippet.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    public Hotel getHotel() {
        return mHotel;
    }

    public int getHotelId() {
        return mHotel == null ? 0 : mHotel.id;
    }


    public int getRooms() {
        return mRooms;
    }

    @Override
    public int hashCode() {
        // Hashing by hotel id keeps the hash consistent with equals, which treats markers with the
        // same hotel id as equal.
        return mHotel == null ? super.hashCode() : mHotel.id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null || !(o instanceof HotelMarker)) return false;
        HotelMarker other = (HotelMarker) o;
        // Two markers match when their hotels are equal or share an id, otherwise super.equals
        // decides; rooms, index and isHighlighted play no part.
        return (mHotel != null && other.mHotel != null
                && (mHotel.equals(other.mHotel) || mHotel.id == other.mHotel.id)) || super.equals(o);
    }

    /**
     * Context, config and roomCount are used only on the first call; later calls return the cached
     * style until resetMarkerConfig clears it.
     */
    public MapUtils.PinStyle getMarkerConfig(Context context, RoomsConfig config, int roomCount) {
        if (markerConfig == null) {
            markerConfig = new MapUtils.PinStyle();
            PriceInfo priceInfo = mHotel.getCachedPriceInfo(config, roomCount);
            setUpMarkerConfig(context, markerConfig, priceInfo);
        }
        return markerConfig;
    }

    public void resetMarkerConfig() {
        markerConfig = null;
    }

    /**
     * A sold-out hotel takes its whole style from resources; other hotels get colors by category:
     * Premium/Elite gets a premium_basic background with premium text, Flagship/Townhouse gets a
     * primary background with white text, and any other category gets a white background with
     * primary text. priceInfo is dereferenced only on the non-sold-out path, where it must be
     * non-null.
     */
    public void setUpMarkerConfig(Context context, MapUtils.PinStyle config, PriceInfo priceInfo) {
        if (mHotel.isSoldOut()) {
            config.loadFromResources(context);
        } else {
            config.selectedText = ResourceUtils.getColor(context, R.color.premium);
            config.soldOutText = ResourceUtils.getColor(context, R.color.premium_basic);
            if (isHotelPremiumCategory(mHotel)) {
                config.normalBackground = ResourceUtils.getColor(context, R.color.premium_basic);
                config.normalText = ResourceUtils.getColor(context, R.color.premium);
            } else if (isFlagshipCategory(mHotel)) {
                config.normalBackground = ResourceUtils.getColor(context, R.color.colorPrimary);
                config.normalText = ResourceUtils.getColor(context, R.color.white);
            } else {
                config.normalBackground = ResourceUtils.getColor(context, R.color.white);
                config.normalText = ResourceUtils.getColor(context, R.color.colorPrimary);
            }
            config.label = CurrencyFormatter.formatPrice(mHotel.currencySymbol, priceInfo.getAverageReducedPrice());
            // A null icon means no shortlist heart is drawn on the pin.
            config.shortlistIcon = mHotel.showAsShortlisted() ? context.getString(R.string.icon_heart_filled) : null;
        }
    }

    private static boolean isHotelPremiumCategory(Hotel hotel) {
        // The matches ignore case, and a null category matches neither helper, so it gets the
        // default white style.
        return "Premium".equalsIgnoreCase(hotel.category) || "Elite".equalsIgnoreCase(hotel.category);
    }

    private static boolean isFlagshipCategory(Hotel hotel) {
        return "Flagship".equalsIgnoreCase(hotel.category) || "Townhouse".equalsIgnoreCase(hotel.category);
    }
}

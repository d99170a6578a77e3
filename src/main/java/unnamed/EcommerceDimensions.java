/*
 * Collects Google Analytics custom dimension values keyed by dimension index, built from a
 * booking, a hotel or defaults. GoogleAnalyticsTracker sends every entry as a text custom
 * dimension and also reads index 1 as the product's city.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseArray;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.RefundInfo;

/**
 * Google Analytics custom dimensions keyed by dimension index.
 */
public class EcommerceDimensions extends SparseArray<Object> {

    /**
     * A null booking yields an empty set. The hotel id prefers booking.hotelId, then hotel.id,
     * then 0. Because String.valueOf never gives empty text, the product id and order id
     * dimensions are always set for a non-null booking: for example, hotelId 0 with no hotel gives
     * index 3 = "0".
     */
    public static EcommerceDimensions fromBooking(Booking booking) {
        final EcommerceDimensions dimensions;
        if (booking == null) {
            dimensions = new EcommerceDimensions();
        } else {
            final int hotelId = booking.hotelId != 0 ? booking.hotelId :
                    booking.hotel != null ? booking.hotel.id : 0;
            dimensions = create(String.valueOf(hotelId),
                    booking.hotel != null ? booking.hotel.name : null,
                    booking.city,
                    booking.hotel != null ? booking.hotel.category : null,
                    booking.checkin, String.valueOf(booking.id), booking.refundInfo);
        }
        return dimensions;
    }

    /**
     * Each text dimension is added only when non-empty. Index 69 is always present and is true
     * only when refundInfo has a non-empty refunds list.
     */
    public static EcommerceDimensions create(String productId, String productName, String city,
                                              String flavour, String store, String orderId,
                                              RefundInfo refundInfo) {
        final EcommerceDimensions dimensions = new EcommerceDimensions();
        if (!TextUtils.isEmpty(productId)) {
            dimensions.put(3, productId);
        }
        if (!TextUtils.isEmpty(productName)) {
            dimensions.put(4, productName);
        }
        if (!TextUtils.isEmpty(city)) {
            dimensions.put(1, city);
        }
        if (!TextUtils.isEmpty(flavour)) {
            dimensions.put(11, flavour);
        }
        if (!TextUtils.isEmpty(store)) {
            dimensions.put(6, store);
        }
        if (!TextUtils.isEmpty(orderId)) {
            dimensions.put(25, orderId);
        }
        dimensions.put(69, refundInfo != null
                && !AppUtils.isCollectionEmpty(refundInfo.refunds));
        return dimensions;

    }

    /**
     * Unlike fromBooking, returns null for a null hotel. Values are stored as given, including
     * non-text ones such as the shortlisted flag, and are turned into text only when sent.
     */
    public static EcommerceDimensions fromHotel(Hotel hotel, boolean shortlisted) {
        return hotel == null ? null : new EcommerceDimensions()
                .with(4, hotel.name)
                .with(3, hotel.id)
                .with(1, hotel.city)
                .with(11, hotel.category)
                .with(17, shortlisted)
                .with(13, hotel.getSingleBedHotelPrice());
    }


    /**
     * Carries only the filter id from AppCache, under index 72.
     */
    public static EcommerceDimensions defaultDimensions() {
        return new EcommerceDimensions()
                .with(72, AppCache.getFilterId());
    }

    /**
     * Replaces any value already at that index and returns this object for chaining.
     */
    public EcommerceDimensions with(int gaDimensionIndex, Object value) {
        put(gaDimensionIndex,value);
        return this;
    }
}

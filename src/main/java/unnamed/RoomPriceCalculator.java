package unnamed;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.PricingInfo;
import com.lormevan.consumer.api.model.RoomsConfig;

import java.util.List;

/**
 * A tool to calculate price for N guests in specified list of room prices.
 * Use this tool when you have a list of room prices, some number of guests and need to calculate
 * total price for these guests in specified rooms
 *
 * <p/>
 *
 * Example:
 * Row 1: {1200, 1500}
 * Row 2: {1200, 1500}
 * Row 3: {1200, 1500}
 * Guests: 3
 *
 * Total price is 1200 + 1500 + 1500 = 4200
 */
public class RoomPriceCalculator {

    /**
     * Calculates total price for specified number of guests and room prices
     * @param prices list of prices
     * @param roomsConfig rooms config information
     * @return total price for specified number of guests
     */
    public static int totalPriceForRooms(List<Integer> prices,
                                         RoomsConfig roomsConfig) {

        // Sums one price per room. Empty prices give 0 without reading roomsConfig.
        int totalPrice = 0;
        if (!ViewUtils.isCollectionEmpty(prices)) {
            int roomCount = roomsConfig.getRoomCount();
            for (int i = 0; i < roomCount; i++) {
                int guests = roomsConfig.getGuests(i);
                totalPrice += priceForGuests(prices, guests);
            }
        }
        return totalPrice;
    }

    /**
     * Price for one room: the occupancy price for the guests, plus the last price in the list
     * for every guest beyond the covered occupancy
     */
    public static int priceForGuests(List<Integer> prices, int guests) {
        int totalPrice = 0;
        // Index of the last price, which is also the number of guests covered by occupancy prices.
        int roomsCount = prices.size() - 1;
        if (guests <= 0) {
            return 0;
        }

        if (roomsCount > 0) {
            // The occupancy index is guests - 1, capped at the second-to-last price. With {1200,
            // 1500, 300}: 1 guest costs 1200, 2 cost 1500, and 4 cost 1500 + 300 × 2 = 2100. A
            // single-price list gives 0.
            int occupancyGuests = (guests > roomsCount) ? roomsCount - 1: guests - 1;
            totalPrice += prices.get(occupancyGuests);
        }

        // Each guest beyond roomsCount adds the last price.
        if (guests > roomsCount && prices.size() > roomsCount && roomsCount > 0) {
            totalPrice += prices.get(roomsCount) * (guests - roomsCount);
        }

        return totalPrice;
    }

    /**
     * Calculates average base prices for all available room categories. It's simply an arithmetic
     * average of base prices
     * @param hotel hotel model
     * @return an average of base prices for all available room categories
     */
    public static List<Integer> averagePrices(Hotel hotel) {
        // Three slots: single, double, extra. A zero average falls back to the matching entry of
        // prices, and a missing third price counts as 0. With zero averages, prices needs at least
        // two entries. Sums are divided with integer truncation, so 1000 and 1001 average to 1000.
        // An empty list yields three zeros.
        int[] priceSum = new int[3];
        if (!ViewUtils.isCollectionEmpty(hotel.pricingInfoList)) {
            for (PricingInfo pricingInfo: hotel.pricingInfoList) {
                priceSum[0] += (pricingInfo.averagePriceSingle == 0) ?
                        pricingInfo.prices.get(0): pricingInfo.averagePriceSingle;
                priceSum[1] += (pricingInfo.averagePriceDouble == 0) ?
                        pricingInfo.prices.get(1): pricingInfo.averagePriceDouble;
                priceSum[2] += (pricingInfo.averagePriceExtra == 0) ?
                        (pricingInfo.prices.size() > 2 ? pricingInfo.prices.get(2): 0): pricingInfo.averagePriceExtra;
            }

            for (int i = 0; i < priceSum.length; i++) {
                priceSum[i] = priceSum[i] / hotel.pricingInfoList.size();
            }
        }

        return ViewUtils.toIntegerList(priceSum);
    }

    /**
     * The first price of the first pricing info, or 0 when either list is empty.
     */
    public static int basePrice(List<PricingInfo> pricingInfoList) {
        return (ViewUtils.isCollectionEmpty(pricingInfoList)
                || ViewUtils.isCollectionEmpty(pricingInfoList.get(0).prices)) ?
                0: pricingInfoList.get(0).prices.get(0);
    }

    public static int totalPrice(Hotel hotel, RoomsConfig roomsConfig) {
        return totalPriceForRooms(hotel.pricing, roomsConfig);
    }

    public static int pricePerRoom(Hotel hotel, RoomsConfig roomsConfig) {
        // Integer division truncates, and a room count of zero throws ArithmeticException.
        return totalPrice(hotel, roomsConfig) / roomsConfig.getRoomCount();
    }

}

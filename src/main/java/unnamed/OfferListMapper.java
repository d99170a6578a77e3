package unnamed;

import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon;

import java.util.ArrayList;
import java.util.List;

/** The rows of a coupon list: one per offer, the applied one first when asked. */
public class OfferListMapper {

    public List<Coupon> mapOffers(List<Coupon> offers, String appliedCode, boolean appliedFirst, Object source, Object extra) {
        List<Coupon> rows = new ArrayList<>();
        if (offers == null) return rows;
        for (Coupon offer : offers) {
            if (appliedFirst && offer != null && appliedCode != null && appliedCode.equals(offer.getCouponCode())) rows.add(0, offer);
            else rows.add(offer);
        }
        return rows;
    }
}

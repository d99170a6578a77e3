package unnamed;

import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon;

import java.util.List;

/** The hotel coupons page as its presenter drives it. */
public interface HotelCouponsView {
    void showCoupons(List<Coupon> coupons);

    void updateCouponState(boolean enabled);

    void applyCoupon(String couponCode, boolean notify);

    void close();
}

/*
 * Presenter contract for the hotel coupons page. It is fed coupon data, a URL and the applied code
 * through the setters. The fetch reports back through onCouponsLoaded or onError, and the page
 * reports coupon selections, applies and CTA taps.
 */
package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.HotelCouponVM;

/** What the hotel coupons page and its coupon fetch ask of the presenter. */
public interface HotelCouponsContract extends Presenter {
    void onCouponsLoaded(HotelCouponVM data);

    void onCouponSelected(String couponCode);

    void onCouponApplied(String couponCode);

    void onError(int errorCode, ServerErrorModel error);

    void onCtaClicked(String couponCode, CTA cta);

    void setCouponData(HotelCouponVM data);

    void setCouponUrl(String url);

    void setAppliedCouponCode(String couponCode);

    void updateCouponCode(String couponCode);
}

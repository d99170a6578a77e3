/*
 * Fetches a coupon list by URL and passes either the parsed result or the failure to the given
 * contract.
 */
package unnamed;

import com.lormevan.consumer.hotel_v2.model.hotelcoupon.HotelCouponVM;

/** Fetches the coupons that a coupon link names; a failed call reaches the presenter's onError. */
public class DeepLinkHandler {
    /**
     * Every request is tagged with this, which is what lets stop cancel them.
     */
    static final String TAG = "hotel_coupons";

    public void fetchCoupons(String url, HotelCouponsContract presenter) {
        ApiRequester.getRequest(HotelCouponVM.class, url, new AbstractRequestCallback<HotelCouponVM>() {
            @Override
            public void onResponse(HotelCouponVM data) {
                presenter.onCouponsLoaded(data);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                // The presenter gets the raw error code plus the converted server error.
                presenter.onError(error.code, MediaRepository.toServerError(error));
            }
        }, TAG);
    }

    public void stop() {
        ApiRequester.cancelAll(TAG);
    }
}

package unnamed;

import com.lormevan.consumer.hotel_v2.model.vm.CouponVm;

/**
 * An order assistant that applies coupons and shows their progress.
 */
public interface CouponProvider extends ProgressListener {
    void e(CouponCallback<CouponVm> callback);
}

package unnamed;

/** Analytics of the hotel coupons page. */
public class CouponTracker extends AnalyticsTracker {
    final String category;

    public CouponTracker(String category) {
        this.category = category;
    }

    /** Kotlin's defaults constructor: a set mask bit 1 gives the coupon page's category. */
    public CouponTracker(String category, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "Hotel details coupon page" : category);
    }

    public void trackPageOpened() {
        sendEvent(category, "Page Open", null, null);
    }

    public void trackCouponSelected(String couponCode) {
        sendEvent(category, "Coupon Selected", couponCode, null);
    }

    public void trackCouponApplied(String couponCode) {
        sendEvent(category, "Coupon Applied", couponCode, null);
    }

    public void trackCtaClicked(String page, String couponCode) {
        sendEvent(page, "Cta Clicked", couponCode, null);
    }
}

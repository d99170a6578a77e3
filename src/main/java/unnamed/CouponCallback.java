package unnamed;

/**
 * Hears the coupon that was applied.
 */
public interface CouponCallback<T> {
    void a(T item);
}

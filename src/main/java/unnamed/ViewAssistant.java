package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.model.OrderCoupon;
import com.lormevan.consumer.payament.order.IOrderPaymentConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

/**
 * The page side of a payment flow (its data source): the confirmation title, the applied coupon and
 * the page's CTAs, kept while the page runs. showCoupons tells whether the page offers coupons.
 */
public class ViewAssistant implements PaymentFlowOutput, PageDataSource {
    private final IOrderPaymentConfig config;
    private final boolean showCoupons;
    private String title;
    private OrderCoupon coupon;

    public ViewAssistant(IOrderPaymentConfig config, boolean showCoupons) {
        this.config = config;
        this.showCoupons = showCoupons;
    }

    @Override
    public PaymentParamsConfig getParamsConfig() {
        return null;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public CTA getCta() {
        return null;
    }

    @Override
    public CTA getSecondaryCta() {
        return null;
    }

    @Override
    public PaymentPageItemConfig getSelectedItem() {
        return null;
    }

    @Override
    public Object g() {
        return config.getOrder();
    }

    @Override
    public void setCoupon(OrderCoupon coupon) {
        this.coupon = coupon;
    }

    @Override
    public boolean isPageDataAvailable() {
        return showCoupons && coupon != null;
    }
}

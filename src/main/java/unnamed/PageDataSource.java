package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.model.OrderCoupon;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;

/**
 * The payment page's data besides the page: the selected widget, coupon, CTAs and stay.
 */
public interface PageDataSource {
    PaymentParamsConfig getParamsConfig();
    void setTitle(String title);
    String getTitle();
    CTA getCta();
    CTA getSecondaryCta();
    PaymentPageItemConfig getSelectedItem();
    Object g();
    void setCoupon(OrderCoupon coupon);
    boolean isPageDataAvailable();
}

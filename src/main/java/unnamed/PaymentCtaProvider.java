/*
 * Builds the payment page's texts from one PaymentSession: updatePageConfig writes the pay button
 * label into a page config, and updateBalance writes the wallet balance into an option's view
 * model. Both are priced in the session's currency symbol, while the two CTAs and the coupon are
 * plain fields that callers set and read.
 */
package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.model.OrderCoupon;
import com.lormevan.consumer.payament.model.PaymentMode;
import com.lormevan.consumer.payament.viewmodel.PaymentOptionVM;

/** The payment page's button texts: the pay button with the amount, wallet balances, the failure dialog's. */
public class PaymentCtaProvider {
    public final PaymentSession session;
    public OrderCoupon coupon;
    public CTA primaryCta;
    public CTA secondaryCta;

    public PaymentCtaProvider(PaymentSession session) {
        this.session = session;
    }

    public String getFailureMessage() {
        return ResourceUtils.getString(R.string.payment_failed);
    }

    public CTA getPrimaryCta() {
        return primaryCta;
    }

    public CTA getSecondaryCta() {
        return secondaryCta;
    }

    public void applyCoupon(OrderCoupon coupon) {
        this.coupon = coupon;
    }

    public void updatePageConfig(PaymentPageConfig config) {
        // The amount is read from the session at call time, so the label changes only when this is
        // called again.
        config.ctaText = ResourceUtils.formatString(R.string.continue_to_pay,
                StringUtils.formatPrice(session.getCurrencySymbol(), session.getPayableAmount()));
    }

    /** The wallet's balance, once known, under its option. */
    public void updateBalance(PaymentOptionVM vm, PaymentMode mode) {
        vm.balanceText = StringUtils.formatPrice(session.getCurrencySymbol(), (double) mode.checkBalance);
    }
}

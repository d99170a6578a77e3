/*
 * Filters a payment page response in place: removeMode drops every option whose payment mode
 * equals the given one, and getPage returns that same response object with the options removed.
 */
package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

/** Removes the options of a payment mode that this device can't use. */
public class EligibilityPageUpdater {
    private final PaymentPageResponse page;

    public EligibilityPageUpdater(PaymentPageResponse page) {
        this.page = page;
    }

    public void removeMode(String paymentMode, Object unused) {
        PaymentPageProcessor.forEachOption(page, (list, option) -> {
            // A null paymentMode matches no option, so nothing is removed.
            if (paymentMode != null && paymentMode.equals(option.getPaymentMode())) {
                list.remove(option);
            }
        });
    }

    public PaymentPageResponse getPage() {
        return page;
    }
}

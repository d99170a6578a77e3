/*
 * Writes the pay button text from the given params into every add-card option of a page. It
 * changes the page's option objects in place, so getPage returns the same, now updated, page.
 */
package unnamed;

import com.lormevan.consumer.payament.v2.models.AddCardItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

/** Puts the page's pay text on the new-card form. */
public class PaymentPageUpdater {
    private final PaymentPageResponse page;

    public PaymentPageUpdater(PaymentPageResponse page) {
        this.page = page;
    }

    public void update(PaymentDataParams params, PaymentScreen screen) {
        // Options of other types are left alone, and a page without data or widgets is left as it
        // was.
        PaymentPageProcessor.forEachOption(page, (list, option) -> {
            if (option instanceof AddCardItemConfig) {
                ((AddCardItemConfig) option).setPayableAmountTitle(params.payButtonText);
            }
        });
    }

    public PaymentPageResponse getPage() {
        return page;
    }
}

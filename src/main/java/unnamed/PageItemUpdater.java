package unnamed;

import com.lormevan.consumer.payament.v2.models.AddCardItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

/** After a widget changed (a coupon applied), puts the new pay text on the page's new-card form. */
public class PageItemUpdater {
    private final PaymentPageResponse page;

    public PageItemUpdater(PaymentPageResponse page) {
        this.page = page;
    }

    public void update(String payText, PaymentPageItemConfig item) {
        PaymentPageProcessor.forEachOption(page, (list, option) -> {
            if (option instanceof AddCardItemConfig) {
                ((AddCardItemConfig) option).setPayableAmountTitle(payText);
            }
        });
    }

    public PaymentPageResponse getPage() {
        return page;
    }
}

package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

/** The page event (topic 3) of a new payment page to show, with the page data's params and whether it is complete. */
public class PaymentPageEvent {
    public final PaymentPageResponse response;
    public final PaymentParamsConfig params;
    public final boolean pageDataAvailable;

    public PaymentPageEvent(PaymentPageResponse response, PaymentParamsConfig params, boolean pageDataAvailable) {
        this.response = response;
        this.params = params;
        this.pageDataAvailable = pageDataAvailable;
    }
}

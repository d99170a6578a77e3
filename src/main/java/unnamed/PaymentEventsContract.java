package unnamed;

import com.lormevan.consumer.core.ga.models.AnalyticsEvent;
import com.lormevan.consumer.payament.v2.view.PaymentViewV2;

/**
 * The payment page's event sources: its result listener, analytics event, event bus and card listener.
 */
public interface PaymentEventsContract {

    public interface Listener {
        ActivityResultListener D();
        AnalyticsEvent N8();
        EventDispatcher b0();
        void q4(PaymentViewV2 view);
        CardListener z3();
    }
}

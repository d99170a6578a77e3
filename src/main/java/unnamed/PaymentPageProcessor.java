package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;

import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

/**
 * Gives the updater of a payment page for one kind of change: 1 the page's data and pay text,
 * 2 a removed stored card, 3 an ineligible mode, 4 a changed widget, 5 the view transform,
 * 6 lazily loaded wallets. a() is null when there is no page or the kind is unknown.
 */
public class PaymentPageProcessor {
    public final PaymentPageResponse response;
    public final int kind;

    public PaymentPageProcessor(PaymentPageResponse response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    public Object a() {
        if (response == null) {
            return null;
        }
        switch (kind) {
            case 1: return new PaymentPageUpdater(response);
            case 2: return new CodePageUpdater(response);
            case 3: return new EligibilityPageUpdater(response);
            case 4: return new PageItemUpdater(response);
            case 5: return new PageTransform(response);
            case 6: return new LazyWalletsUpdater(response);
            default: return null;
        }
    }

    /** Each option of the page's widgets, with the widget's list that holds it. */
    static void forEachOption(PaymentPageResponse page, java.util.function.BiConsumer<java.util.List<com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig>, com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig> action) {
        if (page.getData() == null || page.getData().getWidgetList() == null) {
            return;
        }
        for (com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig widget : page.getData().getWidgetList()) {
            if (widget != null && widget.options != null) {
                for (com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig option : new java.util.ArrayList<>(widget.options)) {
                    action.accept(widget.options, option);
                }
            }
        }
    }
}

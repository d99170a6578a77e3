/*
 * Looks up one option of a payment page by walking every widget's options in page order through
 * PaymentPageProcessor.forEachOption. Each lookup scans the page afresh, so results follow the
 * page's current lists. A null page, or one with no data or widgets, makes every lookup return
 * null.
 */
package unnamed;

import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;
import com.lormevan.consumer.payament.v2.models.WalletsPaymentOptionItemConfig;

/** Finds an option of the payment page: by its place among all options, by its type code, or the wallet of a method. */
public class PaymentOptionFinder<T extends PaymentOptionItemConfig> {
    private final PaymentPageResponse page;

    public PaymentOptionFinder(PaymentPageResponse page) {
        this.page = page;
    }

    public PaymentOptionItemConfig findByIndex(int index) {
        // Single-slot arrays let the lambda store its result and counter, since captured locals
        // must be effectively final.
        Object[] found = new Object[1];
        int[] position = {0};
        each((option) -> {
            // The position counts options across all widgets, so index 0 is the first widget's
            // first option; the walk carries on after a match, and an index beyond the total
            // returns null.
            if (position[0]++ == index) {
                found[0] = option;
            }
        });
        return (PaymentOptionItemConfig) found[0];
    }

    public PaymentOptionItemConfig findByType(int type) {
        Object[] found = new Object[1];
        each((option) -> {
            // The null check keeps the first option of that type; later options with the same type
            // are ignored.
            if (found[0] == null && option.getTypeInt() == type) {
                found[0] = option;
            }
        });
        return (PaymentOptionItemConfig) found[0];
    }

    public PaymentOptionItemConfig findByMethod(UserPaymentMethod method) {
        Object[] found = new Object[1];
        each((option) -> {
            GenericPaymentOptionData data = option instanceof WalletsPaymentOptionItemConfig ? ((WalletsPaymentOptionItemConfig) option).getData() : null;
            // Only wallet options with a non-null data key are compared, so a null method never
            // matches.
            if (found[0] == null && data != null && method != null && data.getKey() != null && data.getKey().equals(method.getKey())) {
                found[0] = option;
            }
        });
        return (PaymentOptionItemConfig) found[0];
    }

    private void each(java.util.function.Consumer<PaymentOptionItemConfig> action) {
        if (page != null) {
            PaymentPageProcessor.forEachOption(page, (list, option) -> action.accept(option));
        }
    }
}

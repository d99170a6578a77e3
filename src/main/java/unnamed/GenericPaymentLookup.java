/*
 * Walks every option of a payment page through PaymentPageProcessor.forEachOption and returns the
 * first generic option whose data mode equals the requested mode, cast to the caller's type.
 */
package unnamed;

import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

/** Finds a generic option of the page by its payment mode; null when the page has none. */
public class GenericPaymentLookup<T> {
    private final PaymentPageResponse page;

    public GenericPaymentLookup(PaymentPageResponse page) {
        this.page = page;
    }

    @SuppressWarnings("unchecked")
    public T findByMode(String mode) {
        // A one-element array lets the lambda record a match, since a lambda may only capture
        // effectively final locals.
        Object[] found = new Object[1];
        if (page != null) {
            PaymentPageProcessor.forEachOption(page, (list, option) -> {
                // The null check keeps the first match: with modes "upi", "card", "upi",
                // findByMode("upi") returns the first option. mode must be non-null, or equals
                // throws once an option with data is reached.
                if (found[0] == null && option instanceof GenericPaymentOptionItemConfig
                        && ((GenericPaymentOptionItemConfig) option).getData() != null
                        && mode.equals(((GenericPaymentOptionItemConfig) option).getData().getMode())) {
                    found[0] = option;
                }
            });
        }
        // The unchecked cast is not checked here; a wrong T shows up as ClassCastException where
        // the caller stores the result.
        return (T) found[0];
    }
}

/*
 * Holds one payment page response and edits it in place. removeCard walks every option through
 * PaymentPageProcessor.forEachOption and drops stored cards whose token matches, and getPage
 * returns that same modified object.
 */
package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;
import com.lormevan.consumer.payament.v2.models.StoredCardItemConfig;

/** Removes a deleted stored card (by its token) from the page. */
public class CodePageUpdater {
    private final PaymentPageResponse page;

    public CodePageUpdater(PaymentPageResponse page) {
        this.page = page;
    }

    public void removeCard(String cardId, Object unused) {
        PaymentPageProcessor.forEachOption(page, (list, option) -> {
            // Cards lacking data or card details are skipped. A null cardId throws once a card
            // with details is reached.
            if (option instanceof StoredCardItemConfig && ((StoredCardItemConfig) option).getData() != null
                    && ((StoredCardItemConfig) option).getData().getCardDetails() != null
                    && cardId.equals(((StoredCardItemConfig) option).getData().getCardDetails().cardToken)) {
                list.remove(option);
            }
        });
    }

    public PaymentPageResponse getPage() {
        return page;
    }
}

/*
 * Lists the calls a stored card row makes on its presenter: three setters pass in its config, its
 * chosen EMI installment and its pay-later info, and two callbacks report taps.
 */
package unnamed;

import com.lormevan.consumer.payament.v2.models.EmiInstallment;
import com.lormevan.consumer.payament.v2.models.PayLaterOptionInfo;
import com.lormevan.consumer.payament.v2.models.StoredCardItemConfig;

/** What a stored card row asks of its presenter. */
public interface SavedCardActions {
    void setItemConfig(StoredCardItemConfig itemConfig);

    void setSelectedInstallment(EmiInstallment installment);

    void setPayLaterInfo(PayLaterOptionInfo payLaterInfo);

    void onPayClicked(String cvv);

    void onHeaderActionClicked();
}

package unnamed;

import com.lormevan.consumer.payament.v2.models.EmiInstallment;
import com.lormevan.consumer.payament.v2.models.PayLaterOptionInfo;
import com.lormevan.consumer.payament.v2.models.StoredCardItemConfig;

/** Takes the payment option rows' clicks: the CVV info icon, the EMI plan line, a stored card's pay and header action. */
public interface PaymentOptionsListener {
    void onCvvInfoClicked();

    void onEmiPlanSelected(int position);

    void onEmiDetailsClicked();

    void onStoredCardPay(StoredCardItemConfig card, String cvv, EmiInstallment installment, PayLaterOptionInfo payLaterInfo);

    void onStoredCardHeaderAction(StoredCardItemConfig card);
}

package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

/** Hears of each payment option chosen; the callback continues the payment with it. */
public interface OptionSelectionListener {
    void onPaymentOptionSelected(PaymentOptionItemConfig config, OptionSelectionCallback callback);
}

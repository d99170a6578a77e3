package unnamed;

import com.lormevan.consumer.payament.v2.models.EmiConfig;

/** The index of the EMI plan the page starts with: the plan marked default, else the first. */
public class EmiConfigProcessor {
    public final EmiConfig emiConfig;
    public final PaymentScreen paymentScreen;

    public EmiConfigProcessor(EmiConfig emiConfig, PaymentScreen paymentScreen) {
        this.emiConfig = emiConfig;
        this.paymentScreen = paymentScreen;
    }

    public int getDefaultInstallmentIndex() {
        if (emiConfig.getEmiInstallments() != null) {
            for (int i = 0; i < emiConfig.getEmiInstallments().size(); i++) {
                if (ValueUtils.isTrue(emiConfig.getEmiInstallments().get(i).getDefault())) {
                    return i;
                }
            }
        }
        return 0;
    }
}

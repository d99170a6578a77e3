package unnamed;

import com.lormevan.consumer.payament.v2.models.EmiConfig;

import java.util.function.IntConsumer;

/** Hands the plan to select (the one asked for, or the first) to the callback, when the config has plans. */
public class EmiInstallmentsFetcher {
    public final EmiConfig emiConfig;
    public final PaymentScreen paymentScreen;
    public final int selectedIndex;

    public EmiInstallmentsFetcher(EmiConfig emiConfig, PaymentScreen paymentScreen, int selectedIndex) {
        this.emiConfig = emiConfig;
        this.paymentScreen = paymentScreen;
        this.selectedIndex = selectedIndex;
    }

    public void selectInstallment(IntConsumer onSelected) {
        if (emiConfig.getEmiInstallments() == null || emiConfig.getEmiInstallments().isEmpty()) {
            return;
        }
        onSelected.accept(CommonUtils.hasIndex(emiConfig.getEmiInstallments(), selectedIndex) ? selectedIndex : 0);
    }
}

package unnamed;

import com.lormevan.consumer.payament.v2.models.EmiInstallment;

/** The page event (topic 2) of a selected EMI plan and its index. */
public class EmiInstallmentEvent {
    public final EmiInstallment installment;
    public final int index;

    public EmiInstallmentEvent(EmiInstallment installment, int index) {
        this.installment = installment;
        this.index = index;
    }
}

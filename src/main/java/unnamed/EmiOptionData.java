package unnamed;

import com.lormevan.consumer.payament.v2.models.EmiInstallment;

/** The EMI plan picked for an option and its place in the plan list. */
public class EmiOptionData {
    private final EmiInstallment installment;
    private final Integer position;

    public EmiOptionData(EmiInstallment installment, Integer position) {
        this.installment = installment;
        this.position = position;
    }

    public EmiInstallment getInstallment() {
        return installment;
    }

    public Integer getPosition() {
        return position;
    }
}

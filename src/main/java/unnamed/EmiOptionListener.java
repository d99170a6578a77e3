/*
 * Forwards the installment option view's callbacks to the payment options listener. A chosen
 * option index becomes onEmiPlanSelected and an icon tap becomes onEmiDetailsClicked.
 */
package unnamed;

import com.lormevan.consumer.payament.v2.view.PaymentEmiOptionView;

public final class EmiOptionListener implements PaymentEmiOptionView.EmiClickListener {
    private final PaymentOptionsListener presenter;

    public EmiOptionListener(PaymentOptionsListener listener) {
        this.presenter = listener;
    }

    @Override
    public void onOptionClick(int i) {
        PaymentOptionsListener listener = this.presenter;
        // A null listener makes both callbacks no-ops.
        if (listener != null) {
            listener.onEmiPlanSelected(i);
        }
    }

    @Override
    public void onIconClick() {
        PaymentOptionsListener listener = this.presenter;
        if (listener != null) {
            listener.onEmiDetailsClicked();
        }
    }
}

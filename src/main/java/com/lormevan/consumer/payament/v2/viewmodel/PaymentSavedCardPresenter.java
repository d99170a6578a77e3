package com.lormevan.consumer.payament.v2.viewmodel;

import com.lormevan.consumer.payament.v2.models.EmiInstallment;
import com.lormevan.consumer.payament.v2.models.PayLaterOptionInfo;
import com.lormevan.consumer.payament.v2.models.StoredCardItemConfig;

import unnamed.PaymentDataSource;
import unnamed.PaymentOptionsListener;
import unnamed.SavedCardActions;

/**
 * Presenter of one stored card row: keeps the bound card, the EMI plan and pay-later choice, and
 * hands a pay with the typed CVV, or the header action, on to the page's options listener.
 */
public class PaymentSavedCardPresenter implements SavedCardActions {
    private final PaymentOptionsListener listener;
    private final PaymentDataSource dataSource;
    private StoredCardItemConfig itemConfig;
    private EmiInstallment installment;
    private PayLaterOptionInfo payLaterInfo;

    public PaymentSavedCardPresenter(PaymentOptionsListener listener, PaymentDataSource dataSource) {
        this.listener = listener;
        this.dataSource = dataSource;
    }

    @Override
    public void setItemConfig(StoredCardItemConfig itemConfig) {
        this.itemConfig = itemConfig;
    }

    @Override
    public void setSelectedInstallment(EmiInstallment installment) {
        this.installment = installment;
    }

    @Override
    public void setPayLaterInfo(PayLaterOptionInfo payLaterInfo) {
        this.payLaterInfo = payLaterInfo;
    }

    @Override
    public void onPayClicked(String cvv) {
        if (listener != null && itemConfig != null) {
            listener.onStoredCardPay(itemConfig, cvv, installment, payLaterInfo);
        }
    }

    @Override
    public void onHeaderActionClicked() {
        if (listener != null && itemConfig != null) {
            listener.onStoredCardHeaderAction(itemConfig);
        }
    }
}

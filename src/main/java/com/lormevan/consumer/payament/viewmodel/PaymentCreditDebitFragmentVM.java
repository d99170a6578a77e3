package com.lormevan.consumer.payament.viewmodel;

/** The card form's texts and the option it pays with; observers hear when they change. */
public class PaymentCreditDebitFragmentVM {
    public String title;
    public String description;
    public String ctaText;
    public PaymentOptionVM paymentOption;
    public boolean isFreshInstance;
    public Runnable onChanged;

    public void notifyDataChanged() {
        isFreshInstance = false;
        if (onChanged != null) {
            onChanged.run();
        }
    }
}

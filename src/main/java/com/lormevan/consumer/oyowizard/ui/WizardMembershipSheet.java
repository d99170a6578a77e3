package com.lormevan.consumer.oyowizard.ui;

/**
 * The membership sheet of the payment page; its listener hears the card chosen and the sheet closed.
 */
public class WizardMembershipSheet {

    public interface WizardMembershipListener {
        void a(String cardNumber);
        void l();
    }
}

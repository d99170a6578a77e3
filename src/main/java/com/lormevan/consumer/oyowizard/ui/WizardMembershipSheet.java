package com.lormevan.consumer.oyowizard.ui;

/**
 * The membership sheet of the payment page; its listener hears the membership bought or its purchase failed.
 */
public class WizardMembershipSheet {

    public interface WizardMembershipListener {
        void onMembershipFailed(String cardNumber);
        void onMembershipPurchased();
    }
}

/*
 * Turns each user action on the payment page into a named event with a pipe-joined label, sent
 * through the inherited pay call; some methods only pass on to the base tracker's own methods.
 */
package unnamed;

import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.interfaces.Order;

/** The payment page's events, named by what the user did, sent through the page's tracker. */
public class PaymentAnalytics extends AnalyticsTracker {

    public void trackOfferTncClicked(String offerId) { trackOfferClicked(offerId); }

    /** Sent once a page: a rebuilt card list is not shown anew. */
    public void trackStoredCardsShown(String screen, String cstClass, int count) {
        // The event goes out only when the shared payment tracker's markSent returns true for this
        // name, so repeated calls may send nothing.
        if (PaymentTracker.INSTANCE.markSent("Stored Cards Shown")) {
            // Label example: screen Payment, class A and 3 cards give Payment|A|3; a null part is
            // written as the text null.
            pay("Stored Cards Shown", screen + "|" + cstClass + "|" + count);
        }
    }

    /**
     * The count comes last in the label although it is the first argument.
     */
    public void trackBanksShown(String count, String screen, String cstClass) { pay("Banks Shown", screen + "|" + cstClass + "|" + count); }

    public void trackDeleteCardClicked(int position) { pay("Delete Card Clicked", String.valueOf(position)); }

    public void trackCardDeleted(int position) { pay("Card Deleted", String.valueOf(position)); }

    public void trackCardDeleteCancelled(int position) { pay("Card Delete Cancelled", String.valueOf(position)); }

    public void trackCardSelected(int position) { pay("Card Selected", String.valueOf(position)); }

    public void trackStoredCardPayment(int position) { pay("Stored Card Pay", String.valueOf(position)); }

    public void trackInvalidCardDates() { pay("Invalid Card Dates", null); }

    public void trackCardFormOpened(String code, String screen) { pay("Card Form Opened", code + "|" + screen); }

    public void trackWalletSelected(String offer, String description, boolean connected, String key, String screen) {
        // Label order is key, connected flag, screen, description, offer, e.g. k|true|Payment|d|o.
        pay("Wallet Selected", key + "|" + connected + "|" + screen + "|" + description + "|" + offer);
    }

    public void trackOthersOpened(String screen, String cstClass) { pay("Others Opened", screen + "|" + cstClass); }

    public void trackPaymentOptionClicked(String code, int index, String screen) { pay("Option Clicked", code + "|" + index + "|" + screen); }

    public void trackBankSelected(Bank bank) { pay("Bank Selected", bank.bankCode); }

    public void trackExitDialogShown() { pay("Exit Dialog Shown", null); }

    public void trackExitDialogAction(String action) { pay("Exit Dialog", action); }

    /**
     * The screen argument is not passed on; only the code reaches the base tracker.
     */
    public void trackPaymentInitiated(String code, String screen) { trackPaymentInitiated(code); }

    public void trackPaymentFailed(String screen, String method, Boolean failed, String orderId) { trackPaymentFailed(method, failed, orderId); }

    public void trackPaymentResult(boolean success, Order order, String method, boolean bookingFlow) {
        // The base call takes the inverse of bookingFlow, and null for its last two arguments.
        trackPaymentResult(success, order, method, !bookingFlow, null, null);
    }

    public void trackBookingResult(boolean success, Order order) { trackBookingPaid(success, order); }

    public void trackMembershipFailed() { pay("Wizard Membership Failed", null); }

    public void trackPoliciesShown() { pay("Policies Shown", null); }

    public void trackAction(int actionType, int resultStatus) { trackStatusCode(actionType, resultStatus); }
}

/*
 * Plain holder of what the payment page shows, filled field by field by its builder. Every field
 * is public and mutable, and each stays null until something sets it.
 */
package unnamed;

import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.payament.model.PaymentModeOption;
import com.lormevan.consumer.payament.viewmodel.PreferredPaymentViewConfig;
import com.lormevan.consumer.payament.viewmodel.WizardCardItemConfig;

import java.util.List;

/** What the payment page shows: title, amount, options, offers and saved cards. */
public class PaymentPageConfig {
    public String title;
    public String formattedAmount;
    public String checkInDate;
    public String ctaText;
    public List<Bank> bankList;
    public PaymentModeOption bookingOption;
    public PaymentModeOption prepayOption;
    public PaymentOptionsSection defaultOptions;
    public List<OfferItem> offers;
    public PreferredPaymentViewConfig preferredConfig;
    public WizardCardItemConfig wizardConfig;
}

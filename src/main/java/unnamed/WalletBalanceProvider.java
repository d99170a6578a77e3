package unnamed;

import com.lormevan.consumer.api.model.UserPaymentMethod;

/**
 * What the lazy wallets need from the page: the selected method, low-balance text and currency.
 */
public interface WalletBalanceProvider {
    UserPaymentMethod a();
    String b(Long balance);
    String getCurrencySymbol();
}

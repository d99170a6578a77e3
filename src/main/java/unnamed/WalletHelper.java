package unnamed;

import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.WalletsPaymentOptionItemConfig;

import java.util.List;

/**
 * Brings a selected wallet option up to date with lazily loaded wallets: ready once the selected
 * wallet was found among them. Companion matches a user's method to an option's mode and copies
 * the method's state onto the option's wallet.
 */
public class WalletHelper implements Helper {
    public static final Companion Companion = new Companion();
    private boolean ready;

    public void update(List<GenericPaymentOptionData> wallets, Object unused, PaymentOptionItemConfig selected) {
        if (wallets == null || !(selected instanceof WalletsPaymentOptionItemConfig)) {
            return;
        }
        WalletsPaymentOptionItemConfig option = (WalletsPaymentOptionItemConfig) selected;
        for (GenericPaymentOptionData wallet : wallets) {
            if (option.getData() != null && wallet.getKey() != null && wallet.getKey().equals(option.getData().getKey())) {
                option.data = wallet;
                ready = true;
            }
        }
    }

    public boolean isReady() {
        return ready;
    }

    public static final class Companion {
        public boolean matches(IUserPaymentMethod method, String paymentMode) {
            return method != null && paymentMode != null && paymentMode.equalsIgnoreCase(method.getKey());
        }

        /** Copies the method's state onto the wallet (the Kotlin default-argument form: self, mask and marker are unused). */
        public void updateWallet(Companion self, GenericPaymentOptionData wallet, IUserPaymentMethod method, Object unused, Object unused2, int mask, Object marker) {
            wallet.isVerified = method.isVerified;
            wallet.isConnected = method.isConnected;
            wallet.checkBalance = method.checkBalance;
        }
    }
}

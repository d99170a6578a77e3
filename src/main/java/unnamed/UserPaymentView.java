package unnamed;

import com.lormevan.consumer.api.model.UserPaymentMethod;

/**
 * What UserPaymentUtility reports to the screen that pays with a saved method: a wallet connected,
 * and how a payment ended (the balance taken and the method's key).
 */
public interface UserPaymentView {
    void onMethodConnected(UserPaymentMethod method);

    void onPaymentResult(boolean success, int deductedBalance, String methodKey);
}

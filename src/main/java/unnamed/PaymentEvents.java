/*
 * Serves only as the holder of the Listener interface. Through it a payment session reports to its
 * page as mode loading, ordering, payment, verification, balance checks, top-ups and Amazon Pay
 * results arrive.
 */
package unnamed;

import amazonpay.silentpay.APayError;

import com.android.volley.VolleyError;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.AvailablePaymentModes;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;
import com.lormevan.consumer.payament.viewmodel.PaymentVerificationMetaData;

/** What a payment session reports to its page: modes, the order, payment and verification results. */
public class PaymentEvents {
    public interface Listener {
        void onModesLoaded(AvailablePaymentModes modes);

        void onOrderReady(Order order);

        /**
         * The error is Volley's, so network and HTTP failures of a request arrive here.
         */
        void onPaymentError(VolleyError error);

        void onPaymentCompleted(Order order);

        void onModelReceived(PaymentResponseModel model);

        void onWizardMembershipPurchase(WizardMembershipSubOrder order, String message);

        void onPaymentVerificationInitiated(PaymentVerificationMetaData meta, String methodKey);

        /**
         * Termination hands over a fallback order and a message; completion hands over an updated
         * order.
         */
        void onPaymentVerificationTerminated(PaymentVerificationMetaData meta, Order fallBackOrder, String message);

        void onPaymentVerificationCompletion(PaymentVerificationMetaData meta, Order updatedOrder);

        /**
         * A found balance comes with the IUserPaymentMethod interface, a failed check with the
         * concrete UserPaymentMethod.
         */
        void onMethodBalance(IUserPaymentMethod method);

        void onMethodBalanceFailed(UserPaymentMethod method);

        void onTopUpCompleted(boolean success, int resultCode, String paymentCode);

        void onGatewayResult(GatewayResult result);

        /**
         * onAPayResult and onApayError take the same arguments, an APayError and a cancelled flag,
         * and differ only in name.
         */
        void onAPayResult(APayError apayError, boolean cancelled);

        void onApayError(APayError apayError, boolean cancelled);

        void onTrackAction(int actionType, int resultStatus);
    }
}
